/*
 * Runs the custom SQL of several mappers against rows inserted with plain JDBC, each test inside a
 * rolled-back transaction. The tests check filters, paging totals, ordering and update statements.
 * Small helpers build parameterised inserts from a column list, read one column back in id order,
 * and make first-page Page objects. Each test seeds its own tables before asserting on the mapper
 * results.
 */
package com.valdanix.fy.basic.dao.mapper;

import cn.hutool.core.util.StrUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.fy.basic.api.dto.response.WaterLevelDetailDTO;
import com.valdanix.fy.basic.api.dto.response.WaterQualityDetailDTO;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

@SpringBootTest
@Transactional
class MapperSqlTest {

    @Autowired private ApplicationContext ctx;
    @Autowired private JdbcTemplate jdbc;
    @Autowired private WaterQualityStationMapper wq;
    @Autowired private HsWaterLevelStationMapper level;
    @Autowired private WaterQualityRealDataMapper data;
    @Autowired private HsFactorAlarmCycleRecordMapper cycle;
    @Autowired private HsDistrictMapper district;

    /**
     * Splits the flat value array into rows of as many values as there are columns, so "a,b" with
     * six values runs three two-placeholder inserts. Arrays.copyOfRange pads a trailing partial
     * row with nulls.
     */
    private void ins(String table, String cols, Object... v) {
        int n = cols.split(",").length;
        for (int i = 0; i < v.length; i += n) {
            jdbc.update("INSERT INTO " + table + " (" + cols + ") VALUES (?" + ",?".repeat(n - 1) + ")", Arrays.copyOfRange(v, i, i + n));
        }
    }

    /**
     * Reads one column in id order, so the update checks can compare the values position by
     * position.
     */
    private List<Object> col(String c, String t) {
        return jdbc.queryForList("SELECT " + c + " FROM " + t + " ORDER BY id", Object.class);
    }

    /**
     * Always asks for page 1 of the given size; a size of 1 shows the total counting every match
     * while only one record comes back.
     */
    private static Page<?> p(int size) {
        return new Page<>(1, size);
    }

    @Test
    void stationMappers() {
        // Seeds three stations: 1 and 3 are online, 2 is offline, and only station 1 has a river.
        ins("water_quality_station", "id,code,name,is_online,river_id,gis_id,nh_lower_limit",
                1, "WQ1", "河一", true, 7, 5, "1", 2, "WQ2", "河二", false, null, 5, "2", 3, "X3", "湖三", true, null, 5, null);
        // With page size 1 and two online, undeleted rows (1 and 3), the total is 2 but only
        // station 1 is returned.
        var page = wq.getPage(p(1), new QueryWrapper<WaterQualityDetailDTO>().eq("s.is_deleted", 0).eq("s.is_online", true).orderByAsc("s.id"));
        assertThat(page.getTotal()).isEqualTo(2);
        // Both the online and the isOnline properties must be mapped from is_online.
        assertThat(page.getRecords()).extracting("id", "riverId", "online", "isOnline").containsExactly(tuple(1, 7, true, true));
        assertThat(wq.queryWqThresHold("WQ1", null)).extracting("id", "nhLowerLimit").containsExactly(1, "1");
        assertThat(data.waterQualityThreshold(null, 2)).extracting("code", "nhLowerLimit").containsExactly("WQ2", "2");
        // Code Q, name 河 and online 1 leave only station 1. With a null code, an empty name and
        // online 0, only offline station 2 matches, so null and empty values skip those filters.
        assertThat(wq.waterQualityThreshold(p(9), "Q", "河", 1).getRecords()).extracting("id").containsExactly(1);
        assertThat(wq.waterQualityThreshold(p(9), null, "", 0).getRecords()).extracting("id").containsExactly(2);
        // Clears gis_id on station 1 only, and the others keep 5.
        wq.updateGisId(1);
        assertThat(col("gis_id", "water_quality_station")).containsExactly(null, 5, 5);

        // Seeds three level stations: L1 and L2 at point P1, M3 at P2; only L1 has a last level
        // time.
        ins("hs_water_level_station", "id,code,name,belong_point_code,is_online,gis_id,threshold,last_level,last_level_time",
                1, "L1", "井一", "P1", true, 5, "0.5", "1.2", "2024-01-01 10:00:00", 2, "L2", "井二", "P1", false, 5, "0.6", "1.3", null,
                3, "M3", "坑三", "P2", true, 5, "0.7", "1.4", null);
        assertThat(level.getPage(p(1), new QueryWrapper<WaterLevelDetailDTO>().eq("s.is_online", true).orderByAsc("s.id")).getRecords())
                .extracting("code", "belongPointCode", "isOnline").containsExactly(tuple("L1", "P1", true));
        // A name like 井 matches L1 and L2 but not 坑三.
        assertThat(level.getList(new QueryWrapper<WaterLevelDetailDTO>().like("s.name", "井"))).extracting("code").containsExactlyInAnyOrder("L1", "L2");
        // Matches by name and maps last_level_time to a LocalDateTime, leaving null where the
        // column is unset.
        assertThat(level.realTimeInspectionWell("井")).extracting("code", "lastLevel", "lastLevelTime")
                .containsExactlyInAnyOrder(tuple("L1", "1.2", LocalDateTime.of(2024, 1, 1, 10, 0)), tuple("L2", "1.3", null));
        // Code L, name 井 and online 1 leave only L1, whose threshold is 0.5.
        assertThat(level.manHoleThreshold(p(9), "L", "井", 1).getRecords()).extracting("threshold").containsExactly("0.5");
        // updatePointCode clears belong_point_code on every P1 station, and updateGisId clears
        // gis_id on station 1.
        level.updatePointCode("P1");
        level.updateGisId(1);
        assertThat(col("belong_point_code", "hs_water_level_station")).containsExactly(null, null, "P2");
        assertThat(col("gis_id", "hs_water_level_station")).containsExactly(null, 5, 5);
    }

    @Test
    void pageQueriesMatchKeywordAndFilters() {
        // Each key gives a table and its filter columns. Each lambda passes keyword k and filter
        // value f in that mapper's own parameter order, which differs from mapper to mapper.
        Map<String, BiFunction<String, String, Page<?>>> cases = Map.of(
                "lq_drainage_household deal_way,is_key", (k, f) -> ctx.getBean(LqDrainageHouseholdMapper.class).pageQuery(p(9), f, f, k),
                "lq_outlet type,outflow_form", (k, f) -> ctx.getBean(LqOutletMapper.class).pageQuery(p(9), k, f, f),
                "lq_overflow_weir type", (k, f) -> ctx.getBean(LqOverflowWeirMapper.class).pageQuery(p(9), k, f),
                "lq_pumping_station type", (k, f) -> ctx.getBean(LqPumpingStationMapper.class).pageQuery(p(9), k, f),
                "lq_receiving_water_body type", (k, f) -> ctx.getBean(LqReceivingWaterBodyMapper.class).pageQuery(p(9), f, k),
                "lq_sewage_treatment_plant deal_level,deal_method", (k, f) -> ctx.getBean(LqSewageTreatmentPlantMapper.class).pageQuery(p(9), k, f, f),
                "lq_sluice_gate type", (k, f) -> ctx.getBean(LqSluiceGateMapper.class).pageQuery(p(9), k, f),
                "lq_valve type,category", (k, f) -> ctx.getBean(LqValveMapper.class).pageQuery(p(9), k, f, f));
        // Keyword ab hits rows 1, 2, 4 and 5 by code or by the name xaby; row 3 misses on both.
        String[] codes = {"ab1", "c2", "c3", "ab4", "ab5"};
        String[] names = {"n1", "xaby", "n3", "n4", "n5"};
        cases.forEach((key, query) -> {
            String[] t = key.split(" ");
            String[] fc = t[1].split(",");
            for (int r = 0; r < 5; r++) {
                Object[] v = new Object[fc.length + 2];
                v[0] = codes[r];
                v[1] = names[r];
                for (int j = 0; j < fc.length; j++) {
                    // Row 4 gets z in the first filter column and row 5 in the last one, so on
                    // tables with a single filter column both land in that column. Every other
                    // cell gets f.
                    v[j + 2] = r == 3 && j == 0 || r == 4 && j == fc.length - 1 ? "z" : "f";
                }
                ins(t[0], "code,name," + t[1], v);
            }
            // Filter f drops the z rows 4 and 5, which leaves xaby and then n1, so results come
            // back newest-inserted first.
            assertThat(query.apply("ab", "f").getRecords())
                    .extracting("name", StrUtil.toCamelCase(fc[0]), StrUtil.toCamelCase(fc[fc.length - 1]))
                    .containsExactly(tuple("xaby", "f", "f"), tuple("n1", "f", "f"));
            // An empty filter applies no filter, so all four keyword rows come back, again newest
            // first.
            assertThat(query.apply("ab", "").getRecords()).extracting("code").containsExactly("ab5", "ab4", "c2", "ab1");
        });
        // Both tables get the same seed; their listByPage takes the name first and the code
        // second.
        ins("pump_station", "code,name", "ab1", "n1", "c2", "xaby", "c3", "n3");
        ins("sewage_plant", "code,name", "ab1", "n1", "c2", "xaby", "c3", "n3");
        for (var q : List.<BiFunction<String, String, Page<?>>>of(
                (n, c) -> ctx.getBean(PumpStationMapper.class).listByPage(p(9), n, c), (n, c) -> ctx.getBean(SewagePlantMapper.class).listByPage(p(9), n, c))) {
            // Name ab with an empty code matches only c2 through its name xaby, which shows the
            // name filter never looks at code.
            assertThat(q.apply("ab", "").getRecords()).extracting("code").containsExactly("c2");
            // A null name with code c matches c2 and c3, which come back as n3 then xaby, newest
            // first.
            assertThat(q.apply(null, "c").getRecords()).extracting("name").containsExactly("n3", "xaby");
        }
    }

    @Test
    void realDataMapper() {
        // Each row holds a station id, one value used for every factor, and data_time_long:
        // station 1 has values 1, 3 and 5 at 1000, 2000 and 3000, and station 2 has 7 at 2500.
        for (long[] r : new long[][] {{1, 1, 1000}, {1, 3, 2000}, {1, 5, 3000}, {2, 7, 2500}}) {
            ins("water_quality_real_data", "station_id,code,nh,p,cod,ph,data_time_long", r[0], "WQ" + r[0], r[1], r[1], r[1], r[1], r[2]);
        }
        // The latest row for WQ1 is the one at 3000.
        assertThat(data.getLastOneByCode("WQ1")).extracting("dataTimeLong").containsExactly(3000L);
        // The bounds 1500 to 3000 include station 1's rows at 2000 and 3000, so the total is 2 and
        // page size 1 returns 3000 first, with the upper bound inclusive.
        var page = data.getHisWaterQualityPage(p(1), 1, 1500L, 3000L);
        assertThat(page.getTotal()).isEqualTo(2);
        assertThat(page.getRecords()).extracting("dataTimeLong").containsExactly(3000L);
        // The curve from 1000 to 2500 returns 1000 and 2000 in ascending order; the lower bound is
        // inclusive and station 2's row at 2500 is filtered out by station.
        assertThat(data.getHisWaterQualityCurve(1, 1000L, 2500L)).extracting("dataTimeLong").containsExactly(1000L, 2000L);
        // The rows at 2000, 2500 and 3000 from both stations give a count of 3, and from their
        // values 3, 7 and 5 each factor must come out as 5.0.
        assertThat(data.getTodayData(1500L, 3000L)).extracting("count", "nh", "p", "cod", "ph").containsExactly(3, 5.0, 5.0, 5.0, 5.0);
    }

    @Test
    void alarmCycleCountsAndDistricts() {
        // Seeds seven cycle rows. For station 1 of type 4, two open rows have limit 1 and one has
        // limit 2. The rest are excluded because they have an end time, are deleted, or belong to
        // another station type or another station.
        ins("hs_factor_alarm_cycle_record", "station_type,station_id,limit_type,end_time,is_deleted",
                4, 1, 1, null, 0, 4, 1, 1, null, 0, 4, 1, 2, null, 0, 4, 1, 1, "2024-01-01 00:00:00", 0,
                4, 1, 2, null, 1, 3, 1, 2, null, 0, 4, 2, 2, null, 0);
        // The upper count of 2 and lower count of 1 tie limit type 1 to upper and 2 to lower.
        assertThat(List.of(cycle.selectCountUpper(1), cycle.selectCountLower(1))).containsExactly(2, 1);
        // Seeds three districts: 东区 and 西区 created in January, 东城 created in February.
        ins("hs_district", "id,district_name,create_time",
                1, "东区", "2024-01-10 00:00:00", 2, "东城", "2024-02-10 00:00:00", 3, "西区", "2024-01-10 00:00:00");
        // Keyword 东 with January bounds leaves only 东区, since 东城 falls in February.
        assertThat(district.getDistrictTaskRecord("东", "2024-01-01 00:00:00", "2024-01-31 23:59:59"))
                .extracting("id", "districtName").containsExactly(tuple(1, "东区"));
        // A null start and an empty end apply no time bounds, so both 东 districts are returned.
        assertThat(district.getDistrictTaskRecord("东", null, "")).extracting("id").containsExactlyInAnyOrder(1, 2);
    }
}
