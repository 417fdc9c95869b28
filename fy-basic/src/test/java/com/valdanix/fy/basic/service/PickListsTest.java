/*
 * Tests the pick-list lookups: id-to-name maps and name lists from BusinessHelper, code lists
 * grouped by road, 3D smID lists filtered by net type or point type, and a round trip on the GIS
 * point table. The show helper flattens each result to one string, so order and grouping are
 * checked in a single assertion.
 */
package com.valdanix.fy.basic.service;

import com.valdanix.fy.basic.ServiceTest;
import com.valdanix.fy.basic.api.dto.enums.NodePropertyEnum;
import com.valdanix.fy.basic.api.dto.response.NameValueDTO;
import com.valdanix.fy.basic.dao.entity.*;
import com.valdanix.fy.basic.dao.entity.gis_table.*;
import com.valdanix.fy.basic.dao.entity.sys.HsSysOrganization;
import com.valdanix.fy.basic.service.gis_table.*;
import com.valdanix.fy.basic.service.helper.BusinessHelper;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import static org.assertj.core.api.Assertions.assertThat;

class PickListsTest extends ServiceTest {

    @Resource
    private BusinessHelper helper;
    @Resource
    private WyLine3dService lines3d;
    @Resource
    private WyPoint3dService points3d;
    @Resource
    private WyPoint2dNewService points2d;

    // id:lid:name:code less nulls, then child codes
    private static List<String> show(List<NameValueDTO> dtos) {
        // For example, id 1, name A and code J1 with a null lid give "1:A:J1". An entry whose only
        // set field is R1 and whose children have codes L1 and L2 becomes "R1[L1, L2]".
        return dtos.stream().map(d -> (d.getId() + ":" + d.getLid() + ":" + d.getName() + ":" + d.getCode()).replace("null:", "").replace(":null", "")
                + (d.getChilds() == null ? "" : d.getChilds().stream().map(NameValueDTO::getCode).toList())).toList();
    }

    @Test
    void idToNameMapsAndNameLists() {
        // One row per table, so each map checks the id-to-name pairing; level and flow stations
        // share the name B to test the merged device name list.
        save(new HsDistrict(), "id", 1, "districtName", "D");
        save(new HsRoad(), "id", 1, "roadName", "R");
        save(new HsSysOrganization(), "id", 1, "name", "O");
        save(new HsWaterLevelStation(), "id", 1, "name", "A", "belongPointCode", "J1");
        save(new HsWaterLevelStation(), "id", 2, "name", "B");
        save(new HsWaterFlowStation(), "id", 1, "name", "B", "belongPointCode", "J2");
        save(new HsWaterFlowStation(), "id", 2, "name", "C");
        save(new HsRainStation(), "id", 1, "name", "E");
        save(new WaterQualityStation(), "id", 1, "name", "Q", "belongPointCode", "J3");
        save(new LqReceivingWaterBody(), "id", 1, "name", "H");

        assertThat(List.of(helper.getDistrictMap(), helper.getRoads(), helper.getOrganization(), helper.getWaterLevelStations(), helper.getWaterFlowStations()))
                .containsExactly(Map.of(1, "D"), Map.of(1, "R"), Map.of(1, "O"), Map.of(1, "A", 2, "B"), Map.of(1, "B", 2, "C"));
        // Only level and flow names appear, with B listed once; the rain and water quality names
        // are left out.
        assertThat(show(helper.getDeviceNames())).containsExactlyInAnyOrder("A", "B", "C");
        // The level and flow lists carry the belonging point code only where it is set, so station
        // 2 shows just its id and name.
        assertThat(show(helper.getLevelDeviceNames())).containsExactly("1:A:J1", "2:B");
        assertThat(show(helper.getFlowDeviceNames())).containsExactly("1:B:J2", "2:C");
        assertThat(show(helper.getWaterQualityDeviceNames())).containsExactly("1:Q:J3");
        assertThat(show(helper.getRainDeviceNames())).containsExactly("1:E");
        assertThat(show(helper.listRiverIdPage(null, null))).containsExactly("1:H");
    }

    @Test
    void codesGroupedByRoad() {
        // Each row gives an index, a net type, a road and a point appendant; the third row has no
        // road.
        for (String s : new String[] {"1,W,R1,污水篦子", "2,W,R1,雨水篦子", "3,W,,雨水篦子", "4,Y,R2,J"}) {
            String[] f = s.split(",");
            save(new HsLine(), "code", "L" + f[0], "netType", f[1], "roadName", f[2]);
            save(new HsPoint(), "code", "P" + f[0], "appendant", f[3], "roadName", f[2]);
        }
        // Net type W with L: the lines on road R1 are grouped under it, while the roadless L3
        // stands alone; L4 has net type Y and is left out.
        assertThat(show(helper.listLcodesPage("W", "L"))).containsExactly("R1[L1, L2]", "L3");
        // Both appendants contain 篦子, so P1 to P3 match; the second argument 3 narrows the result
        // to P3.
        assertThat(show(helper.listPcodesPage("篦子", null))).containsExactly("R1[P1, P2]", "P3");
        assertThat(show(helper.listPcodesPage("篦子", "3"))).containsExactly("P3");
        // J matches only P4, which is grouped under its road R2.
        assertThat(show(helper.listPcodesPage("J", null))).containsExactly("R2[P4]");
    }

    @Test
    void smidsByNetTypeAndPointType() {
        save(new WyLine3d(), "smID", 1, "netType", "W");
        save(new WyLine3d(), "smID", 2, "netType", "Y");
        assertThat(show(lines3d.getLineSmidList("W").getData())).containsExactly("1");
        // smIDs follow enum order from 1, so each id stands for exactly one point type.
        int id = 0;
        for (NodePropertyEnum e : NodePropertyEnum.values()) {
            save(new WyPoint3d(), "smID", ++id, "pointType", e.getName());
        }
        // five wells, then two grates
        assertThat(show(points3d.getPointSmidList(1).getData())).containsExactly("1", "2", "3", "4", "5");
        assertThat(show(points3d.getPointSmidList(2).getData())).containsExactly("6", "7");
        // Type 3 matches none of the saved point types.
        assertThat(points3d.getPointSmidList(3).getData()).isEmpty();
    }

    // a test transaction would keep the master connection in spite of @DS
    @Test
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    void point2dOnGisDatabase() {
        // Without a rolled-back transaction the row is committed, so the test removes it itself at
        // the end.
        WyPoint2dNew point = bean(new WyPoint2dNew(), "code", "G1");
        points2d.save(point);
        assertThat(points2d.getById(point.getSmID())).isEqualTo(point);
        points2d.removeById(point);
    }
}
