/*
 * Every ten minutes, three scheduled jobs each load every station of one kind (water level, flow,
 * rain). Each job compares a station's last data time with the current time, sets the station's
 * online flag, and writes the whole list back in one batch. Each verdict goes through disposeOn or
 * disposeOut, which share one open device alarm record per station (alarm type 1, no end time) as
 * the marker of an ongoing offline period. disposeOut opens that record and disposeOn closes it
 * with its duration. Only on such a change does a background thread push a connection message to
 * the risk client.
 */
package com.valdanix.fy.basic.job.alarm;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.envcloud.risk.client.RiskClient;
import com.envcloud.risk.dto.DeviceConnectionDTO;
import com.valdanix.fy.basic.dao.entity.HsDeviceAlarmCycleRecord;
import com.valdanix.fy.basic.dao.entity.HsFactorAlarmCycleRecord;
import com.valdanix.fy.basic.dao.entity.HsRainStation;
import com.valdanix.fy.basic.dao.entity.HsWaterFlowStation;
import com.valdanix.fy.basic.dao.entity.HsWaterLevelStation;
import com.valdanix.fy.basic.dao.mapper.HsDeviceAlarmCycleRecordMapper;
import com.valdanix.fy.basic.dao.mapper.HsFactorAlarmCycleRecordMapper;
import com.valdanix.fy.basic.service.HsDeviceAlarmCycleRecordService;
import com.valdanix.fy.basic.service.HsFactorAlarmCycleRecordService;
import com.valdanix.fy.basic.service.HsRainStationService;
import com.valdanix.fy.basic.service.HsWaterFlowStationService;
import com.valdanix.fy.basic.service.HsWaterLevelStationService;
import com.valdanix.fy.basic.service.WaterQualityStationService;
import com.valdanix.fy.common.utils.TimeUtils;
import com.valdanix.tool.httpclient.credential.VtxCredential;
import com.valdanix.tool.httpclient.credential.VtxDefaultCredential;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * The three jobs share the same ten-minute cron, and all of them call the same two private methods
 * with a different station type code: 1, 2 or 3.
 */
@Component
public class OutLineJob {


    private static final Logger log = LoggerFactory.getLogger(OutLineJob.class);


    /**
     * Key and secret come from the risk-client properties. Each notification thread builds a fresh
     * credential from them.
     */
    @Value("${risk-client.appkey}")
    private String accessKey;

    @Value("${risk-client.appsecret}")
    private String accessSecret;

    @Resource
    private HsWaterLevelStationService waterLevelStationService;

    @Resource
    private HsWaterFlowStationService waterFlowStationService;

    @Resource
    private WaterQualityStationService waterQualityStationService;

    @Resource
    private HsRainStationService hsRainStationService;

    @Resource
    private HsDeviceAlarmCycleRecordService hsDeviceAlarmCycleRecordService;

    /**
     * Open alarm records are read through the two mappers and written back through the matching
     * services.
     */
    @Resource
    private HsDeviceAlarmCycleRecordMapper hsDeviceAlarmCycleRecordMapper;

    @Resource
    private HsFactorAlarmCycleRecordMapper hsFactorAlarmCycleRecordMapper;

    @Autowired
    private HsFactorAlarmCycleRecordService hsFactorAlarmCycleRecordService;

    /**
     * 水位站
     */
    @Scheduled(cron = "0 0/10 * * * ?")
    public void waterLevelOut() {
        // When the list is empty, the loop does nothing and the batch save is skipped.
        List<HsWaterLevelStation> stations = waterLevelStationService.list();
        LocalDateTime now = LocalDateTime.now();
        for (HsWaterLevelStation station : stations) {
            if (null != station.getLastLevelTime()) {
                // toHours truncates, so 2h59m gives 2 and counts as online, while 3h00m gives 3
                // and counts as offline. A last time later than now gives a negative duration,
                // which also counts as online.
                Duration duration = Duration.between(station.getLastLevelTime(), now);
                long hours = duration.toHours();
                if (hours > 2) {
                    station.setIsOnline(false);
                    disposeOut(station.getId(), station.getName(), 1,station.getCode());
                } else {
                    station.setIsOnline(true);
                    disposeOn(station.getId(), 1, station.getName(),station.getCode());
                }
            } else {
                // A station that has never reported data is treated as offline.
                station.setIsOnline(false);
                disposeOut(station.getId(), station.getName(), 1,station.getCode());
            }
        }
        // The station flags are saved only after every station's alarm records have been handled.
        if (CollUtil.isNotEmpty(stations)) {
            waterLevelStationService.saveOrUpdateBatch(stations);
        }

        log.info("水位站在线离线更新完毕");

    }

    /**
     * 设备上线调用
     *
     * @param stationId
     * @param stationType
     */
    private void disposeOn(Integer stationId, Integer stationType, String stationName, String stationCode) {
        //处理设备报警记录
        HsDeviceAlarmCycleRecord record = hsDeviceAlarmCycleRecordMapper.selectOne(new LambdaQueryWrapper<HsDeviceAlarmCycleRecord>()
                .eq(HsDeviceAlarmCycleRecord::getAlarmType, 1)
                .eq(HsDeviceAlarmCycleRecord::getEntityId, stationId)
                .eq(HsDeviceAlarmCycleRecord::getEntityType, stationType)
                .isNull(HsDeviceAlarmCycleRecord::getEndTime));
        //设备之前是离线状态
        if (null != record) {
            // This is reached only while an offline period is open. MyBatis-Plus selectOne fails
            // if more than one open record matches, so the code relies on there being at most one
            // per station and type.
            LocalDateTime end = LocalDateTime.now();
            Long endl = TimeUtils.getTimestampOfDateTime(end);
            Long startl = TimeUtils.getTimestampOfDateTime(record.getStartTime());
            // The duration is the difference of the two TimeUtils timestamps, taken from the
            // record's start time up to this moment.
            Long conti = endl - startl;
            String conStr = TimeUtils.getTimeStrByLong(conti);
            record.setEndTime(end);
            record.setContinueTimeLong(conti);
            record.setContinueTimeStr(conStr);
            // The closed record is saved before the thread starts, so a failed notification does
            // not undo the state change. The next run finds no open record and sends nothing
            // again.
            hsDeviceAlarmCycleRecordService.saveOrUpdate(record);
            //设备上线，向风控端通知该消息
            new Thread(() -> {
                // The message is built and sent on a new thread, so the scheduled job does not
                // wait on the risk client, and an error there does not reach the loop.
                String stationTypeName = "";
                // This maps the station type code to a device type label. An unknown code leaves
                // the label empty.
                switch (stationType) {
                    case 1:
                        stationTypeName = "液位计";
                        break;
                    case 2:
                        stationTypeName = "流量计";
                        break;
                    case 3:
                        stationTypeName = "雨量站";
                        break;
                    case 4:
                        stationTypeName = "水质站";
                        break;
                    default:
                }
                DeviceConnectionDTO onLineMessage = new DeviceConnectionDTO();
                // One timestamp feeds both the formatted text and statusChangeDatetime, so the two
                // agree.
                Long time = System.currentTimeMillis();
                // When the name is blank or null, the station code is used in the text instead.
                if (StringUtils.hasText(stationName)) {
                    onLineMessage.setMessage("[示例项目][" + stationTypeName + "][" + stationName + "]于" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)) + "已在线");
                } else {
                    onLineMessage.setMessage("[示例项目][" + stationTypeName + "][" + stationCode + "]于" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)) + "已在线");
                }
                onLineMessage.setDeviceCode(stationCode);
                onLineMessage.setDeviceName(stationName);
                // Status 1 marks an online message. The offline message uses 0.
                onLineMessage.setDeviceStatus(1);
                onLineMessage.setDeviceType(stationTypeName);
                onLineMessage.setStatusChangeDatetime(time);
                // A new credential and client are built for every message, from the injected key
                // and secret.
                VtxCredential credential = new VtxDefaultCredential(accessKey, accessSecret);
                RiskClient riskClient = new RiskClient(credential);
                riskClient.sendConnectionMessage(onLineMessage);
            }).start();
        }
    }


    /**
     * 设备离线调用
     *
     * @param stationId
     * @param stationName
     * @param stationType
     */
    private void disposeOut(Integer stationId, String stationName, Integer stationType, String stationCode) {
        //处理因子报警
        List<HsFactorAlarmCycleRecord> factorAlarmCycleRecordList = hsFactorAlarmCycleRecordMapper.selectList(
                new LambdaQueryWrapper<HsFactorAlarmCycleRecord>().eq(HsFactorAlarmCycleRecord::getStationType, stationType)
                        .eq(HsFactorAlarmCycleRecord::getStationId, stationId)
                        .eq(HsFactorAlarmCycleRecord::getDeleted, 0)
                        .isNull(HsFactorAlarmCycleRecord::getEndTime));
        // Every open, non-deleted factor alarm of this station is closed each time the station is
        // judged offline, not only on the first offline run.
        if (CollUtil.isNotEmpty(factorAlarmCycleRecordList)) {

            for (HsFactorAlarmCycleRecord factorAlarmCycleRecord : factorAlarmCycleRecordList) {
                // Each record gets its own end time, so records in one run may differ by a few
                // milliseconds.
                LocalDateTime now = LocalDateTime.now();
                factorAlarmCycleRecord.setEndTime(now);
                factorAlarmCycleRecord.setEndTimeLong(TimeUtils.getTimestampOfDateTime(now));
                // The duration is computed from the stored start timestamp, not from the
                // LocalDateTime start time that disposeOn uses.
                factorAlarmCycleRecord.setContinueTimeLong(factorAlarmCycleRecord.getEndTimeLong() - factorAlarmCycleRecord.getStartTimeLong());
                String conStr = TimeUtils.getTimeStrByLong(factorAlarmCycleRecord.getEndTimeLong() - factorAlarmCycleRecord.getStartTimeLong());
                factorAlarmCycleRecord.setContinueTime(conStr);
                hsFactorAlarmCycleRecordService.saveOrUpdate(factorAlarmCycleRecord);
            }
        }
        // This is the same open-record query as in disposeOn. Its result decides whether this is a
        // new offline period.
        HsDeviceAlarmCycleRecord record = hsDeviceAlarmCycleRecordMapper.selectOne(new LambdaQueryWrapper<HsDeviceAlarmCycleRecord>()
                .eq(HsDeviceAlarmCycleRecord::getAlarmType, 1)
                .eq(HsDeviceAlarmCycleRecord::getEntityId, stationId)
                .eq(HsDeviceAlarmCycleRecord::getEntityType, stationType)
                .isNull(HsDeviceAlarmCycleRecord::getEndTime));
        // A new record and a notification happen only when no period is open. A station that stays
        // offline across many runs therefore gets one record and one message.
        if (null == record) {
            HsDeviceAlarmCycleRecord cycleRecord = new HsDeviceAlarmCycleRecord();
            // Only id, name, type and start time are set. End and duration fields stay empty until
            // disposeOn closes the record.
            cycleRecord.setStartTime(LocalDateTime.now());
            cycleRecord.setEntityId(stationId);
            cycleRecord.setEntityName(stationName);
            cycleRecord.setEntityType(stationType);
            cycleRecord.setAlarmType(1);
            // The new record is saved before the thread starts, so the next run already sees an
            // open period.
            hsDeviceAlarmCycleRecordService.saveOrUpdate(cycleRecord);
            //多线程向风控端推送报警
            new Thread(() -> {
                String stationTypeName = "";
                switch (stationType) {
                    case 1:
                        stationTypeName = "液位计";
                        break;
                    case 2:
                        stationTypeName = "流量计";
                        break;
                    case 3:
                        stationTypeName = "雨量站";
                        break;
                    case 4:
                        stationTypeName = "水质站";
                        break;
                    default:
                }
                DeviceConnectionDTO offLineMessage = new DeviceConnectionDTO();
                Long time = System.currentTimeMillis();
                if (StringUtils.hasText(stationName)) {
                    offLineMessage.setMessage("[示例项目][" + stationTypeName + "][" + stationName + "]于" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)) + "已离线");
                } else {
                    offLineMessage.setMessage("[示例项目][" + stationTypeName + "][" + stationCode + "]于" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)) + "已离线");
                }

                offLineMessage.setDeviceCode(stationCode);
                // Status 0 marks an offline message.
                offLineMessage.setDeviceStatus(0);
                offLineMessage.setDeviceType(stationTypeName);
                offLineMessage.setDeviceName(stationName);
                offLineMessage.setStatusChangeDatetime(time);
                VtxCredential credential = new VtxDefaultCredential(accessKey, accessSecret);
                RiskClient riskClient = new RiskClient(credential);
                riskClient.sendConnectionMessage(offLineMessage);
            }).start();
        }
    }

    /**
     * The flow job works like the water level job, with type code 2 and a twelve-hour limit.
     */
    @Scheduled(cron = "0 0/10 * * * ?")
    public void waterFlowOut() {
        List<HsWaterFlowStation> stations = waterFlowStationService.list();
        LocalDateTime now = LocalDateTime.now();
        for (HsWaterFlowStation station : stations) {
            if (null != station.getLastDataTime()) {
                Duration duration = Duration.between(station.getLastDataTime(), now);
                long hours = duration.toHours();
                // Because toHours truncates, 12h59m gives 12 and the station stays online. From
                // 13h00m it is offline.
                if (hours > 12) {
                    station.setIsOnline(false);
                    disposeOut(station.getId(), station.getName(), 2,station.getCode());
                } else {
                    station.setIsOnline(true);
                    disposeOn(station.getId(), 2, station.getName(),station.getCode());
                }
            } else {
                // A flow station with no data time is marked offline on every run. Only the first
                // run opens a record and notifies.
                station.setIsOnline(false);
                disposeOut(station.getId(), station.getName(), 2,station.getCode());
            }
        }
        if (CollUtil.isNotEmpty(stations)) {
            waterFlowStationService.saveOrUpdateBatch(stations);
        }
        log.info("流量站在线离线更新完毕");
    }


    /**
     * 雨量站在线离线
     */
    @Scheduled(cron = "0 0/10 * * * ?")
    public void waterRainOut() {
        // The rain job uses type code 3 and measures the gap in minutes instead of hours.
        List<HsRainStation> stations = hsRainStationService.list();
        LocalDateTime now = LocalDateTime.now();
        for (HsRainStation station : stations) {
            if (null != station.getLastDataTime()) {
                Duration duration = Duration.between(station.getLastDataTime(), now);
                long minutes = duration.toMinutes();
                // toMinutes truncates, so 30m59s gives 30 and counts as online, while 31m00s
                // counts as offline.
                if (minutes > 30) {
                    station.setIsOnline(false);
                    disposeOut(station.getId(), station.getName(), 3,station.getCode());
                } else {
                    station.setIsOnline(true);
                    disposeOn(station.getId(), 3, station.getName(),station.getCode());
                }
            } else {
                station.setIsOnline(false);
                disposeOut(station.getId(), station.getName(), 3,station.getCode());
            }
        }
        // As in the other jobs, the online flags set in the loop are saved together here.
        if (CollUtil.isNotEmpty(stations)) {
            hsRainStationService.saveOrUpdateBatch(stations);
        }
        log.info("雨量站在线离线更新完毕");
    }


}
