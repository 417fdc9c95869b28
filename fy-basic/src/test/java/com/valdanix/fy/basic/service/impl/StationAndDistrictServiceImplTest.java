/*
 * Tests the water quality station and district services against the Spring context, in a
 * transaction rolled back after each test. setUp creates a river and two stations: WA, on the
 * river and online, and WB, with no river and switched offline by SQL. It sets two limits on every
 * station and opens one alarm cycle for each station with a different limit type. The station
 * tests cover paging and lists with river and alarm flags, add and update defaults, detail
 * lookups, JSON property names, duplicate checks, point binding and a spreadsheet round trip. The
 * district tests cover point replacement, cascade delete, name checks, the target unit and task
 * status.
 */
package com.valdanix.fy.basic.service.impl;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.fy.basic.api.dto.enums.StationEnum;
import com.valdanix.fy.basic.api.dto.request.DistrictRequestDTO;
import com.valdanix.fy.basic.api.dto.request.LqDistrictPointDTO;
import com.valdanix.fy.basic.api.dto.response.WaterQualityDetailAndRiverDTO;
import com.valdanix.fy.basic.api.dto.response.WaterQualityDetailDTO;
import com.valdanix.fy.basic.dao.entity.HsDistrict;
import com.valdanix.fy.basic.dao.entity.HsFactorAlarmCycleRecord;
import com.valdanix.fy.basic.dao.entity.HsPoint;
import com.valdanix.fy.basic.dao.entity.LqDistrictInfo;
import com.valdanix.fy.basic.dao.entity.LqDistrictPoint;
import com.valdanix.fy.basic.dao.entity.LqReceivingWaterBody;
import com.valdanix.fy.basic.dao.entity.WaterQualityStation;
import com.valdanix.fy.basic.dao.entity.sys.HsSysOrganization;
import com.valdanix.fy.basic.service.HsDistrictService;
import com.valdanix.fy.basic.service.HsFactorAlarmCycleRecordService;
import com.valdanix.fy.basic.service.HsPointService;
import com.valdanix.fy.basic.service.LqDistrictInfoService;
import com.valdanix.fy.basic.service.LqDistrictPointService;
import com.valdanix.fy.basic.service.LqReceivingWaterBodyService;
import com.valdanix.fy.basic.service.WaterQualityStationService;
import com.valdanix.fy.basic.service.helper.BusinessHelper;
import com.valdanix.fy.basic.service.sys.HsSysOrganizationService;
import com.valdanix.fy.common.api.Result;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.transaction.annotation.Transactional;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

@SpringBootTest
@Transactional
class StationAndDistrictServiceImplTest {

    @Autowired
    private WaterQualityStationService service;
    @Autowired
    private HsFactorAlarmCycleRecordService alarmService;
    @Autowired
    private LqReceivingWaterBodyService riverService;
    @Autowired
    private HsPointService pointService;
    @Autowired
    private BusinessHelper helper;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private ObjectMapper mapper;
    @Autowired
    private HsDistrictService districts;
    @Autowired
    private LqDistrictPointService districtPoints;
    @Autowired
    private LqDistrictInfoService infoService;
    @Autowired
    private HsSysOrganizationService organizationService;

    /**
     * Ids of WA and WB, set again before each test.
     */
    private Integer a;
    private Integer b;

    /**
     * Adds a station through addOrUpdate with name N plus code and point P plus code, so WA gets
     * NWA and PWA.
     */
    private Integer add(String code, Integer riverId) {
        WaterQualityDetailDTO dto = new WaterQualityDetailDTO();
        dto.setCode(code);
        dto.setName("N" + code);
        dto.setBelongPointCode("P" + code);
        dto.setRiverId(riverId);
        return ((WaterQualityStation) service.addOrUpdate(dto).getData()).getId();
    }

    /**
     * Opens an alarm cycle of station type 4 for the station; in the lists below, limit type 1
     * shows as an upper alarm and limit type 2 as a lower one.
     */
    private void alarm(Integer station, int limitType) {
        HsFactorAlarmCycleRecord record = new HsFactorAlarmCycleRecord();
        record.setStationType(4);
        record.setStationId(station);
        record.setLimitType(limitType);
        alarmService.save(record);
    }

    /**
     * Saves a district through addOrUpdate with one point per x value; a non-null id updates that
     * district instead of adding one.
     */
    private Integer district(Integer id, String name, Integer organizationId, String... xs) {
        DistrictRequestDTO dto = new DistrictRequestDTO();
        dto.setId(id);
        dto.setDistrictName(name);
        dto.setOrganizationId(organizationId);
        dto.setDistrictPoint(Stream.of(xs).map(x -> {
            LqDistrictPointDTO point = new LqDistrictPointDTO();
            point.setX(x);
            return point;
        }).toList());
        return ((HsDistrict) districts.addOrUpdate(dto).getData()).getId();
    }

    private List<LqDistrictPoint> points(Integer district) {
        return districtPoints.lambdaQuery().eq(LqDistrictPoint::getDistrict, district).list();
    }

    @BeforeEach
    void setUp() {
        LqReceivingWaterBody river = new LqReceivingWaterBody();
        river.setName("R");
        riverService.save(river);
        a = add("WA", river.getId());
        b = add("WB", null);
        // Set by SQL so that WB is offline without going through addOrUpdate, which stores new
        // stations as online.
        jdbc.update("UPDATE water_quality_station SET is_online = FALSE WHERE id = ?", b);
        // The update has no WHERE clause, so both stations get the same limits.
        jdbc.update("UPDATE water_quality_station SET nh_upper_limit = '5', p_lower_limit = '1'");
        alarm(a, 1);
        alarm(b, 2);
    }

    @Test
    void pageAndList() {
        // The third argument true keeps only online stations, so WB is dropped.
        assertThat(service.getAllByPage(new Page<>(1, 10), "W", true).getRecords())
                .extracting("code", "online", "isOnline", "river.name").containsExactly(tuple("WA", true, true, "R"));
        assertThat(service.getList("W", null, null)).extracting("code", "isOnline", "isAlarmUpper", "isAlarmLower", "river.name")
                .containsOnly(tuple("WA", true, true, false, "R"), tuple("WB", false, false, true, null));
    }

    @Test
    void addAndUpdateDefaults() {
        WaterQualityDetailDTO dto = new WaterQualityDetailDTO();
        // The add is given online false and orderField 5; it stores online true but keeps the 5.
        dto.setOnline(false);
        dto.setOrderField(5);
        dto.setNhLowerLimit("0.3");
        dto.setPUpperLimit("0.3");
        dto.setCodUpperLimit("30");
        dto.setPhLowerLimit("6");
        Integer c = ((WaterQualityStation) service.addOrUpdate(dto).getData()).getId();
        assertThat(service.getById(c)).extracting("online", "orderField").containsExactly(true, 5);
        assertThat(service.getDetail(c).getData()).extracting("nhLowerLimit", "pUpperLimit", "codUpperLimit", "phLowerLimit")
                .containsExactly("0.3", "0.3", "30", "6");
        // The update takes online false from the dto, while the null orderField leaves 5 in place.
        dto.setId(c);
        dto.setOrderField(null);
        service.addOrUpdate(dto);
        assertThat(service.getById(c)).extracting("online", "orderField").containsExactly(false, 5);
    }

    @Test
    void detailHelperAndDelete() {
        assertThat(List.of(service.getDetail(a).getData(), service.getDetailByCode("WA").getData()))
                .extracting("id", "nhUpperLimit", "pLowerLimit", "isOnline", "river.name")
                .containsOnly(tuple(a, "5", "1", true, "R"));
        // A missing id still returns success, with null data.
        assertThat(service.getDetail(-1)).extracting("code", "data.id").containsExactly(Result.SUCCESS, null);
        assertThat(helper.getStationsByTypeAndIds(StationEnum.WATER_QUALITY, List.of(a, b))).extracting("code")
                .containsOnly("WA", "WB");
        // After deleting by the id list, neither row can be found.
        service.deleteByIds(List.of(a, b));
        assertThat(service.listByIds(List.of(a, b))).isEmpty();
    }

    @Test
    void phosphorusLimitsKeepTheirJsonNames() throws Exception {
        // By Jackson's default naming, a getter named getPLowerLimit would map to plowerLimit, so
        // this test pins the pLowerLimit name both when writing and when reading.
        assertThat(List.of(service.getDetail(a).getData(), service.getStationByRiver().getData().get(0)))
                .extracting(dto -> mapper.valueToTree(dto).path("pLowerLimit").asText()).containsExactly("1", "1");
        assertThat(mapper.readValue("{\"pUpperLimit\":\"2\"}", WaterQualityDetailAndRiverDTO.class).getPUpperLimit())
                .isEqualTo("2");
    }

    @Test
    void judgeChecks() {
        // true means another station already holds the value. WA's own code is not counted once
        // its id is passed, NWA counts as taken when checked for WB, and PWA is free for WA
        // itself.
        assertThat(List.of(service.judgeCode("WA", null), service.judgeCode("WA", a), service.judgeName("NWA", b),
                service.judgeManHole("PWA", a)))
                .extracting("data").containsExactly(true, false, true, false);
    }

    @Test
    void boundAndByRiver() {
        // WC is online but has no HsPoint row for PWC, so it appears in neither bound list; only
        // PWA and PWB get rows.
        add("WC", null);
        for (String code : List.of("PWA", "PWB")) {
            HsPoint point = new HsPoint();
            point.setCode(code);
            pointService.save(point);
        }
        // Bound points are split by their station's online flag: WA is online and WB is offline.
        assertThat(service.getBindStation().getData()).extracting("inLineList", "offLineList")
                .containsExactly(List.of("PWA"), List.of("PWB"));
        // Only WA has a river.
        assertThat(service.getStationByRiver().getData()).extracting("code", "isOnline", "isAlarmUpper", "isAlarmLower", "river.name")
                .containsExactly(tuple("WA", true, true, false, "R"));
    }

    @Test
    void exportImport() throws Exception {
        var template = service.exportWaterLevelTemplate();
        var export = service.exportWaterLevel("WA").getSheetAt(0);
        // The header row has twelve cells, beginning with the code and name columns.
        assertThat(export.getRow(0)).extracting(Object::toString).hasSize(12).startsWith("编码", "名称");
        var row = template.getSheetAt(0).createRow(2);
        // Copies WA's exported data row, as text, into the template below its header, so the
        // import sees a second station with WA's values.
        export.getRow(1).forEach(c -> row.createCell(c.getColumnIndex()).setCellValue(c.toString()));
        var out = new ByteArrayOutputStream();
        template.write(out);
        assertThat(service.importWaterLevel(new MockMultipartFile("f", out.toByteArray())).getCode()).isEqualTo(Result.SUCCESS);
        // The import creates a second WA row rather than updating the first, and that row comes in
        // online with order field 9999, like WA.
        assertThat(service.getList("WA", null, null)).hasSize(2).extracting("name", "belongPointCode", "orderField", "isOnline")
                .containsOnly(tuple("NWA", "PWA", 9999, true));
        // Bytes that are not a workbook give FAIL rather than an exception.
        assertThat(service.importWaterLevel(new MockMultipartFile("f", "x".getBytes())).getCode()).isEqualTo(Result.FAIL);
    }

    @Test
    void districtAddUpdateDelete() {
        Integer id = district(null, "A", null, "1", "2");
        // A district added without an order field gets 9999.
        assertThat(districts.getById(id).getOrderField()).isEqualTo(9999);
        assertThat(points(id)).extracting("x").containsExactlyInAnyOrder("1", "2");
        // The update replaces the whole point set, so points 1 and 2 are gone and only 3 remains.
        district(id, null, null, "3");
        assertThat(points(id)).extracting("x").containsExactly("3");
        LqDistrictInfo info = new LqDistrictInfo();
        info.setDistrictId(id);
        infoService.save(info);
        // Deleting the district also removes its points and its info row.
        districts.deleteById(id);
        assertThat(districts.getById(id)).isNull();
        assertThat(points(id)).isEmpty();
        assertThat(infoService.getById(info.getId())).isNull();
    }

    @Test
    void districtJudgeNameAndTargetUnit() {
        HsSysOrganization unit = new HsSysOrganization();
        unit.setName("U");
        organizationService.save(unit);
        Integer id = district(null, "A", unit.getId());
        // The district's own id is left out of the name check, so the check passes for it; for any
        // other id, A counts as taken.
        assertThat(List.of(districts.judgeName("A", null), districts.judgeName("A", id), districts.judgeName("A", id + 1)))
                .extracting("data").containsExactly(true, false, true);
        assertThat(districts.getTargetUnitByDistrictId(id).getData()).isEqualTo(unit);
        // An id with no district gives FAIL with the message 无对应片区.
        assertThat(districts.getTargetUnitByDistrictId(id + 1)).extracting("code", "msg").containsExactly(Result.FAIL, "无对应片区");
    }

    @Test
    void districtTaskRecordStatus() {
        Integer executing = district(null, "D1", null);
        Integer ended = district(null, "D2", null);
        Integer none = district(null, "D3", null);
        // D1 gets a status 1 and a status 2 record, D2 a single status 2 record, and D3 none.
        jdbc.update("INSERT INTO hs_task_execute_record (target_id, status) VALUES (?, 1), (?, 2), (?, 2)", executing, executing, ended);
        // A status 1 record marks a district as executing (0) even alongside a status 2 record;
        // status 2 records alone mean ended (1), and no records means no task (2).
        assertThat(districts.getDistrictTaskRecord("D", null, null).getData()).extracting("id", "status", "statusName")
                .containsExactlyInAnyOrder(tuple(executing, 0, "执行中"), tuple(ended, 1, "结束"), tuple(none, 2, "无任务"));
    }
}
