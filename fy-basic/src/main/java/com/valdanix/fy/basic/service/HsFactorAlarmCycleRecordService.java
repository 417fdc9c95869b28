/*
 * Extends the IService operations for HsFactorAlarmCycleRecord with paged and id-based calls that
 * answer in a Result. Factor cycle records are filtered by factor, station name, Long start and
 * end times, entity code and type. Device cycle records are filtered by device name and time
 * bounds, and each kind of record has its own relieve call.
 */
package com.valdanix.fy.basic.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.fy.basic.dao.entity.HsDeviceAlarmCycleRecord;
import com.valdanix.fy.basic.dao.entity.HsFactorAlarmCycleRecord;
import com.valdanix.fy.common.api.Result;

public interface HsFactorAlarmCycleRecordService extends IService<HsFactorAlarmCycleRecord> {

    Result getAllCycleRecordPage(Page page, String factor, String stationName, Long startTime, Long endTime, String entityCode, Integer type);

    Result relieveAlarm(Integer id);

    Result alarmDataPage(Page page, Integer id);

    Result alarmDataCure(Integer id);

    /**
     * Unlike the factor page query, this one types its Result as an IPage of
     * HsDeviceAlarmCycleRecord.
     */
    Result<IPage<HsDeviceAlarmCycleRecord>> getDeviceCycleRecordPage(Page page, String deviceName, Long startTime, Long endTime);

    Result relieveDeviceAlarm(Integer id);
}
