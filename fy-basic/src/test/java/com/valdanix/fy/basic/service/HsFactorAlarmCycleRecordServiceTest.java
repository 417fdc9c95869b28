/*
 * Tests the factor alarm cycle service on rows seeded through the inherited save helper. It covers
 * cycle paging with day-widened time ranges and code, type, factor and station filters, manual
 * relief of cycles, and paging and curve of the readings in one cycle. It also covers paging and
 * relief of device alarm cycles. Durations of open cycles are computed against the current time,
 * so checks on them use prefixes or one-minute windows.
 */
package com.valdanix.fy.basic.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.toolkit.SqlHelper;
import com.valdanix.fy.basic.ServiceTest;
import com.valdanix.fy.basic.dao.entity.*;

import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

import static com.valdanix.fy.common.utils.TimeUtils.getTimestampOfDateTime;
import static org.assertj.core.api.Assertions.assertThat;

class HsFactorAlarmCycleRecordServiceTest extends ServiceTest {

    /**
     * A fixed midnight in epoch milliseconds; DAY + 24 * HOUR is the next midnight.
     */
    private static final long DAY = getTimestampOfDateTime(LocalDateTime.of(2024, 5, 10, 0, 0));
    private static final long HOUR = 3_600_000;

    @Resource
    private HsFactorAlarmCycleRecordService service;

    /**
     * Saves a factor cycle with its start both in milliseconds and as a date-time, and with no end
     * time when open, then returns the new id. continueTime is never set here, so closed cycles
     * show a null duration.
     */
    private int cycle(String code, String factor, String station, int type, long start, boolean open) {
        return save(new HsFactorAlarmCycleRecord(), "entityCode", code, "factorName", factor, "stationName", station, "entityType", type,
                "startTimeLong", start, "startTime", getTimestampOfDateTime(start), "endTime", open ? null : LocalDateTime.now()).getId();
    }

    // code and duration, seconds left out
    private List<String> page(String factor, String station, Long start, Long end, String code, Integer type) {
        // First page of nine; each record becomes its code joined to its duration text, with the
        // seconds part removed so that a live duration compares stably.
        return ((IPage<HsFactorAlarmCycleRecord>) service.getAllCycleRecordPage(new Page<>(1, 9), factor, station, start, end, code, type).getData())
                .getRecords().stream().map(r -> (r.getEntityCode() + r.getContinueTime()).replaceAll("\\d+秒", "")).toList();
    }

    @Test
    void cyclePageAndRelieve() {
        // P1 starts at midnight and P2 at the last millisecond of the same day, while Q3 starts at
        // the next midnight. The first query, whose start and end are both an hour into the day,
        // widens to the whole day, so it returns P2 then P1, newest first, and drops Q3.
        int closed = cycle("P1", "N", "S1", 1, DAY, false);
        cycle("P2", "T", "S1", 2, DAY + 24 * HOUR - 1, false);
        cycle("Q3", "T", "S1", 2, DAY + 24 * HOUR, false);
        long ago = System.currentTimeMillis() - HOUR;
        int open = cycle("P4", "N", "S2", 2, ago, true);
        // whole days; no range with one bound
        assertThat(page(null, null, DAY + HOUR, DAY + HOUR, null, null)).containsExactly("P2null", "P1null");
        // With only a start bound the range is ignored, so factor N and station S1 alone leave P1.
        assertThat(page("N", "S1", DAY + 24 * HOUR, null, null, null)).containsExactly("P1null");
        // Code P with type 2 keeps the open P4, whose live duration is about an hour, and P2; Q3
        // fails the code filter and P1 the type filter.
        assertThat(page(null, null, null, null, "P", 2)).containsExactly("P41小时0分", "P2null");

        service.relieveAlarm(open);
        // P1 was saved with an end time, and relieving it leaves its end time in milliseconds
        // unset.
        service.relieveAlarm(closed);
        HsFactorAlarmCycleRecord r = service.getById(open);
        assertThat(r.getEndTimeLong() - ago).isEqualTo(r.getContinueTimeLong()).isBetween(HOUR, HOUR + 60_000);
        assertThat(r.getContinueTime()).startsWith("1小时0分");
        assertThat(service.getById(closed).getEndTimeLong()).isNull();
    }

    @Test
    void alarmDataPageAndCurve() {
        // Times 2 and 1 go to cycle 7 and time 3 to cycle 8; the page lists cycle 7 newest first,
        // and the curve lists it oldest first.
        for (long t : new long[] {2, 3, 1}) {
            save(new HsFactorAlarmRecord(), "alarmCycleId", t == 3 ? 8 : 7, "factorDataTimeLong", t, "factorDataValue", "v" + t);
        }
        assertThat(((IPage<HsFactorAlarmRecord>) service.alarmDataPage(new Page<>(1, 9), 7).getData()).getRecords())
                .extracting(HsFactorAlarmRecord::getFactorDataTimeLong).containsExactly(2L, 1L);
        assertThat(service.alarmDataCure(7).getData()).hasToString("CureDTO(longTimes=[1, 2], values=[v1, v2])");
    }

    @Test
    void devicePageAndRelieve() {
        LocalDateTime ago = LocalDateTime.now().minusHours(1);
        // An open device cycle started an hour ago; its id is relieved below.
        int open = save(new HsDeviceAlarmCycleRecord(), "entityName", "D1", "startTime", ago).getId();
        save(new HsDeviceAlarmCycleRecord(), "entityName", "X", "startTime", ago);
        // The same start field as a date-time at the fixed midnight, outside the two-hour window
        // queried below.
        save(new HsDeviceAlarmCycleRecord(), "entityName", "D2", "startTime", getTimestampOfDateTime(DAY));
        long now = System.currentTimeMillis();
        // only D1 matches name and range
        assertThat(service.getDeviceCycleRecordPage(new Page<>(1, 9), "D", now - 2 * HOUR, now).getData().getRecords())
                .singleElement().extracting(HsDeviceAlarmCycleRecord::getContinueTimeStr).asString().startsWith("1小时0分");

        service.relieveDeviceAlarm(open);
        // Reads the row back through the mapper on the inherited session rather than through the
        // service.
        HsDeviceAlarmCycleRecord r = SqlHelper.getMapper(HsDeviceAlarmCycleRecord.class, sqlSession).selectById(open);
        assertThat(r.getEndTime()).isNotNull();
        assertThat(r.getContinueTimeStr()).startsWith("1小时0分");
    }
}
