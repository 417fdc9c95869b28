/*
 * Exposes the inherited MyBatis-Plus service operations for HsFactorAlarmRecord rows, which the
 * alarm cycle service pages and lists by cycle id.
 */
package com.valdanix.fy.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.dao.entity.HsFactorAlarmRecord;
import com.valdanix.fy.basic.dao.mapper.HsFactorAlarmRecordMapper;
import com.valdanix.fy.basic.service.HsFactorAlarmRecordService;

import org.springframework.stereotype.Service;

@Service
public class HsFactorAlarmRecordServiceImpl extends ServiceImpl<HsFactorAlarmRecordMapper, HsFactorAlarmRecord> implements HsFactorAlarmRecordService {
}
