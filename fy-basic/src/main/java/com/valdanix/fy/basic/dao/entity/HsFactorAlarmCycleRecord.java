/*
 * Row of one period in which a station factor stayed past a limit; HsFactorAlarmRecord rows point
 * back to it through alarmCycleId and hold the readings taken inside it.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 因子报警周期记录; limitType is 1 when the factor crossed its upper limit, 2 its lower limit.
 */
@Data
@TableName("hs_factor_alarm_cycle_record")
public class HsFactorAlarmCycleRecord {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private Integer stationType;

    private Integer stationId;

    private String stationName;

    private Integer entityType;

    private String entityCode;

    private String factorName;

    private Integer limitType;

    private LocalDateTime startTime;

    /**
     * startTimeLong and endTimeLong repeat startTime and endTime as longs.
     */
    private Long startTimeLong;

    private LocalDateTime endTime;

    private Long endTimeLong;

    /**
     * Length of the period, as a number here and as text in continueTime.
     */
    private Long continueTimeLong;

    private String continueTime;

    /**
     * Bound explicitly because the field name deleted differs from the column is_deleted.
     */
    @TableField("is_deleted")
    private Integer deleted;
}
