/*
 * Row of one device alarm period, naming the affected entity by id, type and name and bounding the
 * period with a start and an end time.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 设备报警周期记录; alarm type 1 is an offline period, entity type the station type of OutLineJob.
 */
@Data
@TableName("hs_device_alarm_cycle_record")
public class HsDeviceAlarmCycleRecord {

    /**
     * The database assigns the id on insert and MyBatis-Plus writes it back into this field.
     */
    @TableId(type = IdType.AUTO)
    private Integer id;

    private Integer alarmType;

    private Integer entityId;

    private Integer entityType;

    private String entityName;

    private LocalDateTime startTime;

    private LocalDateTime endTime;

    /**
     * Length of the period from startTime to endTime; continueTimeStr holds the same length as
     * text.
     */
    private Long continueTimeLong;

    private String continueTimeStr;
}
