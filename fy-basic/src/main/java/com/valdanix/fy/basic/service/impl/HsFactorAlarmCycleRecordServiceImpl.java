/*
 * Serves two kinds of alarm cycles: factor cycles stored here and device cycles through their own
 * service. The paged searches apply only the filters given. An open cycle, one with no end time,
 * gets its running duration computed for the response only. Relieving a cycle stamps the end time
 * and duration and saves the row. The alarm data methods read factor alarm records whose
 * alarmCycleId names the cycle, either as a page or as a time-sorted curve.
 */
package com.valdanix.fy.basic.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.api.dto.response.CureDTO;
import com.valdanix.fy.basic.dao.entity.HsDeviceAlarmCycleRecord;
import com.valdanix.fy.basic.dao.entity.HsFactorAlarmCycleRecord;
import com.valdanix.fy.basic.dao.entity.HsFactorAlarmRecord;
import com.valdanix.fy.basic.dao.mapper.HsFactorAlarmCycleRecordMapper;
import com.valdanix.fy.basic.service.HsDeviceAlarmCycleRecordService;
import com.valdanix.fy.basic.service.HsFactorAlarmCycleRecordService;
import com.valdanix.fy.basic.service.HsFactorAlarmRecordService;
import com.valdanix.fy.common.api.Result;
import com.valdanix.fy.common.utils.TimeUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class HsFactorAlarmCycleRecordServiceImpl extends ServiceImpl<HsFactorAlarmCycleRecordMapper, HsFactorAlarmCycleRecord> implements HsFactorAlarmCycleRecordService {

    @Resource
    private HsFactorAlarmRecordService hsFactorAlarmRecordService;
    @Resource
    private HsDeviceAlarmCycleRecordService hsDeviceAlarmCycleRecordService;

    @Override
    public Result getAllCycleRecordPage(Page page, String factor, String stationName, Long startTime, Long endTime, String entityCode, Integer type) {
        LambdaQueryWrapper<HsFactorAlarmCycleRecord> wrapper = new LambdaQueryWrapper<>();
        wrapper.orderByDesc(HsFactorAlarmCycleRecord::getStartTime);
        if (StrUtil.isNotBlank(factor)) {
            wrapper.like(HsFactorAlarmCycleRecord::getFactorName, factor);
        }
        if (StrUtil.isNotBlank(stationName)) {
            wrapper.like(HsFactorAlarmCycleRecord::getStationName, stationName);
        }
        // The range applies only when both bounds are given. Both are passed through TimeUtils
        // with TimeEnum.DAY before the between filter on startTimeLong.
        if (null != startTime && null != endTime) {
            Long ss = TimeUtils.getStartTime(startTime, TimeUtils.TimeEnum.DAY);
            Long ee = TimeUtils.getEndTime(endTime, TimeUtils.TimeEnum.DAY);
            wrapper.between(HsFactorAlarmCycleRecord::getStartTimeLong, ss, ee);
        }
        if (StrUtil.isNotBlank(entityCode)) {
            wrapper.like(HsFactorAlarmCycleRecord::getEntityCode, entityCode);
        }
        if (null != type) {
            wrapper.eq(HsFactorAlarmCycleRecord::getEntityType, type);
        }

        IPage<HsFactorAlarmCycleRecord> recordPage = this.page(page, wrapper);
        // One timestamp is taken for the whole page, so every open cycle is measured against the
        // same moment.
        Long nowt = System.currentTimeMillis();
        if (CollUtil.isNotEmpty(recordPage.getRecords())) {
            for (HsFactorAlarmCycleRecord cycleRecord : recordPage.getRecords()) {
                // The duration is set only on the returned objects and not saved. For example, a
                // start of 1000 with now at 61000 gives 60000 ms.
                if (null == cycleRecord.getEndTime()) {
                    //结束时间为空
                    Long st = cycleRecord.getStartTimeLong();
                    Long use = nowt - st;
                    cycleRecord.setContinueTimeLong(use);
                    cycleRecord.setContinueTime(TimeUtils.getTimeStrByLong(use));
                }

            }
        }
        return Result.success(recordPage);
    }

    @Override
    public Result relieveAlarm(Integer id) {
        HsFactorAlarmCycleRecord cycleRecord = this.getById(id);
        Long nowt = System.currentTimeMillis();
        if (null == cycleRecord.getEndTime()) {
            //结束时间为空
            Long st = cycleRecord.getStartTimeLong();
            Long use = nowt - st;
            cycleRecord.setContinueTime(TimeUtils.getTimeStrByLong(use));
            cycleRecord.setContinueTimeLong(use);
            cycleRecord.setEndTime(LocalDateTime.now());
            cycleRecord.setEndTimeLong(nowt);
        }
        this.saveOrUpdate(cycleRecord);
        return Result.success("解除成功");
    }

    @Override
    public Result alarmDataPage(Page page, Integer id) {
        IPage<HsFactorAlarmRecord> recordIPage = hsFactorAlarmRecordService.page(page, new LambdaQueryWrapper<HsFactorAlarmRecord>()
                        .eq(HsFactorAlarmRecord::getAlarmCycleId, id)
                        .orderByDesc(HsFactorAlarmRecord::getFactorDataTimeLong));
        return Result.success(recordIPage);
    }

    @Override
    public Result alarmDataCure(Integer id) {
        CureDTO dto = new CureDTO();
        List<Long> times = new ArrayList<>();
        List<String> values = new ArrayList<>();
        dto.setLongTimes(times);
        dto.setValues(values);
        List<HsFactorAlarmRecord> records = hsFactorAlarmRecordService.list(new LambdaQueryWrapper<HsFactorAlarmRecord>()
                .eq(HsFactorAlarmRecord::getAlarmCycleId, id));
        if (CollUtil.isNotEmpty(records)) {
            records = records.stream().sorted(Comparator.comparing(HsFactorAlarmRecord::getFactorDataTimeLong)).collect(Collectors.toList());
            for (HsFactorAlarmRecord alarmRecord : records) {
                times.add(alarmRecord.getFactorDataTimeLong());
                values.add(alarmRecord.getFactorDataValue());
            }
        }
        return Result.success(dto);
    }

    @Override
    public Result<IPage<HsDeviceAlarmCycleRecord>> getDeviceCycleRecordPage(Page page, String deviceName, Long startTime, Long endTime) {
        LambdaQueryWrapper<HsDeviceAlarmCycleRecord> wrapper = new LambdaQueryWrapper<>();
        if (StrUtil.isNotBlank(deviceName)) {
            wrapper.like(HsDeviceAlarmCycleRecord::getEntityName, deviceName);
        }
        if (null != startTime && null != endTime) {
            LocalDateTime ss = TimeUtils.getTimestampOfDateTime(startTime);
            LocalDateTime ee = TimeUtils.getTimestampOfDateTime(endTime);
            wrapper.between(HsDeviceAlarmCycleRecord::getStartTime, ss, ee);
        }
        IPage<HsDeviceAlarmCycleRecord> recordPage = hsDeviceAlarmCycleRecordService.page(page, wrapper);
        if (CollUtil.isNotEmpty(recordPage.getRecords())) {
            for (HsDeviceAlarmCycleRecord deviceRecord : recordPage.getRecords()) {
                if (null == deviceRecord.getEndTime()) {
                    // 结束时间为null
                    Long end = System.currentTimeMillis();
                    Long use = end - TimeUtils.getTimestampOfDateTime(deviceRecord.getStartTime());
                    deviceRecord.setContinueTimeLong(use);
                    deviceRecord.setContinueTimeStr(TimeUtils.getTimeStrByLong(use));

                }
            }
        }
        return Result.success(recordPage);
    }

    @Override
    public Result relieveDeviceAlarm(Integer id) {
        HsDeviceAlarmCycleRecord record = hsDeviceAlarmCycleRecordService.getById(id);
        Long end = System.currentTimeMillis();
        Long use = end - TimeUtils.getTimestampOfDateTime(record.getStartTime());
        record.setContinueTimeLong(use);
        record.setContinueTimeStr(TimeUtils.getTimeStrByLong(use));
        record.setEndTime(LocalDateTime.now());
        hsDeviceAlarmCycleRecordService.saveOrUpdate(record);
        return Result.success("解除成功");
    }
}
