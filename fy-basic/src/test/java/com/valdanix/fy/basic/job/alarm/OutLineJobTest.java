/*
 * Drives the offline-detection job against real services inside a transaction that is rolled back
 * after each test, then checks the rows it leaves. The level test runs the job twice on a stale
 * station to show that it opens just one device alarm and closes the station's open factor alarm.
 * It then makes the station fresh and reruns the job to show that the station comes back online
 * and the device alarm closes with its duration. The flow and rain test seeds stations on both
 * sides of each staleness threshold, each stored with the opposite of the expected online flag, so
 * the job must change every one.
 */
package com.valdanix.fy.basic.job.alarm;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.valdanix.fy.basic.dao.entity.HsDeviceAlarmCycleRecord;
import com.valdanix.fy.basic.dao.entity.HsFactorAlarmCycleRecord;
import com.valdanix.fy.basic.dao.entity.HsRainStation;
import com.valdanix.fy.basic.dao.entity.HsWaterFlowStation;
import com.valdanix.fy.basic.dao.entity.HsWaterLevelStation;
import com.valdanix.fy.basic.service.HsDeviceAlarmCycleRecordService;
import com.valdanix.fy.basic.service.HsFactorAlarmCycleRecordService;
import com.valdanix.fy.basic.service.HsRainStationService;
import com.valdanix.fy.basic.service.HsWaterFlowStationService;
import com.valdanix.fy.basic.service.HsWaterLevelStationService;

import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest
@Transactional
class OutLineJobTest {

    /**
     * One hour in milliseconds, used both to back-date start times and as the expected duration.
     */
    private static final long HOUR = 3_600_000L;

    @Resource
    private OutLineJob job;

    @Resource
    private HsWaterLevelStationService levelService;

    @Resource
    private HsWaterFlowStationService flowService;

    @Resource
    private HsRainStationService rainService;

    @Resource
    private HsDeviceAlarmCycleRecordService deviceRecordService;

    @Resource
    private HsFactorAlarmCycleRecordService factorRecordService;

    @Test
    void levelStationGoesOfflineOnceClosesFactorAlarmsAndComesBackOnline() {
        HsWaterLevelStation station = new HsWaterLevelStation();
        station.setName("液位站");
        station.setIsOnline(true);
        // Four hours without a level reading is old enough for the job to treat the station as
        // offline.
        station.setLastLevelTime(LocalDateTime.now().minusHours(4));
        levelService.save(station);
        // An open factor alarm of station type 1 for this station, started an hour ago; the job
        // should close it when the station goes offline.
        HsFactorAlarmCycleRecord factor = new HsFactorAlarmCycleRecord();
        factor.setStationType(1);
        factor.setStationId(station.getId());
        factor.setDeleted(0);
        factor.setStartTimeLong(System.currentTimeMillis() - HOUR);
        factorRecordService.save(factor);

        // The second run checks that the job does not open another device alarm for a station that
        // is already offline.
        job.waterLevelOut();
        job.waterLevelOut();

        assertThat(levelService.getById(station.getId()).getIsOnline()).isFalse();
        // Device alarms with entity type 1 for this station; exactly one must exist, of alarm type
        // 1 and still open.
        List<HsDeviceAlarmCycleRecord> records = deviceRecordService.list(new LambdaQueryWrapper<HsDeviceAlarmCycleRecord>()
                .eq(HsDeviceAlarmCycleRecord::getEntityId, station.getId()).eq(HsDeviceAlarmCycleRecord::getEntityType, 1));
        assertThat(records).singleElement().satisfies(r -> {
            assertThat(r.getAlarmType()).isEqualTo(1);
            assertThat(r.getEndTime()).isNull();
        });
        HsFactorAlarmCycleRecord closed = factorRecordService.getById(factor.getId());
        assertThat(closed.getEndTime()).isNotNull();
        // The factor alarm ran about an hour, so its duration must lie between one hour and one
        // hour plus a minute of slack for a slow run.
        assertThat(closed.getContinueTimeLong()).isBetween(HOUR, HOUR + 60_000);

        HsDeviceAlarmCycleRecord record = records.get(0);
        // Back-dating the device alarm by an hour gives the closing run a known duration to check.
        record.setStartTime(LocalDateTime.now().minusHours(1));
        deviceRecordService.updateById(record);
        // A fresh reading is what should make the job bring the station back online.
        station.setLastLevelTime(LocalDateTime.now());
        levelService.updateById(station);
        job.waterLevelOut();

        assertThat(levelService.getById(station.getId()).getIsOnline()).isTrue();
        record = deviceRecordService.getById(record.getId());
        assertThat(record.getEndTime()).isNotNull();
        // The lower bound leaves one second of slack below an hour, unlike the factor check above.
        assertThat(record.getContinueTimeLong()).isBetween(HOUR - 1000, HOUR + 60_000);
    }

    @Test
    void flowAndRainJobsMarkStationsByTheirThresholds() {
        // 11 and 14 hours bracket the flow threshold, and 20 and 40 minutes the rain threshold;
        // only the fresher station of each pair should end online.
        HsWaterFlowStation flowIn = flow(11);
        HsWaterFlowStation flowPast = flow(14);
        HsRainStation rainIn = rain(20);
        HsRainStation rainPast = rain(40);

        job.waterFlowOut();
        job.waterRainOut();

        assertThat(flowService.getById(flowIn.getId()).getIsOnline()).isTrue();
        assertThat(flowService.getById(flowPast.getId()).getIsOnline()).isFalse();
        assertThat(rainService.getById(rainIn.getId()).getIsOnline()).isTrue();
        assertThat(rainService.getById(rainPast.getId()).getIsOnline()).isFalse();
    }

    /**
     * Saves a flow station whose last data is hoursAgo old, stored online only when older than 12
     * hours, so the job has to change the flag either way.
     */
    private HsWaterFlowStation flow(int hoursAgo) {
        HsWaterFlowStation station = new HsWaterFlowStation();
        station.setName("流量站" + hoursAgo);
        station.setIsOnline(hoursAgo > 12);
        station.setLastDataTime(LocalDateTime.now().minusHours(hoursAgo));
        flowService.save(station);
        return station;
    }

    /**
     * Same as the flow helper but in minutes, stored online only when older than 30 minutes.
     */
    private HsRainStation rain(int minutesAgo) {
        HsRainStation station = new HsRainStation();
        station.setName("雨量站" + minutesAgo);
        station.setIsOnline(minutesAgo > 30);
        station.setLastDataTime(LocalDateTime.now().minusMinutes(minutesAgo));
        rainService.save(station);
        return station;
    }
}
