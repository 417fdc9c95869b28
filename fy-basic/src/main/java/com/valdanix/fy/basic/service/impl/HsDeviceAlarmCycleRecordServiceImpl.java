package com.valdanix.fy.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.dao.entity.HsDeviceAlarmCycleRecord;
import com.valdanix.fy.basic.dao.mapper.HsDeviceAlarmCycleRecordMapper;
import com.valdanix.fy.basic.service.HsDeviceAlarmCycleRecordService;

import org.springframework.stereotype.Service;

/**
 * CRUD service for HsDeviceAlarmCycleRecord with only the inherited MyBatis-Plus methods.
 */
@Service
public class HsDeviceAlarmCycleRecordServiceImpl extends ServiceImpl<HsDeviceAlarmCycleRecordMapper, HsDeviceAlarmCycleRecord> implements HsDeviceAlarmCycleRecordService {
}
