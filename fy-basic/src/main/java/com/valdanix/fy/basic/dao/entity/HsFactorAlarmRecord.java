/*
 * Stores one factor reading taken inside an alarm period, linked by alarmCycleId to
 * HsFactorAlarmCycleRecord, with the value kept as text and its time as a long.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 因子报警数据记录
 */
@Data
@TableName("hs_factor_alarm_record")
public class HsFactorAlarmRecord {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private Integer alarmCycleId;

    private Long factorDataTimeLong;

    private String factorDataValue;
}
