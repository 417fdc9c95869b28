/*
 * Water level station with its coordinates, location text, GIS id, belonging point code and online
 * flag, plus a threshold and the latest level with its time.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 液位站表
 */
@Data
@TableName("hs_water_level_station")
public class HsWaterLevelStation {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    private String x;

    private String y;

    private String location;

    private Integer gisId;

    private String belongPointCode;

    private Boolean isOnline;

    /**
     * The threshold and lastLevel are strings, so numeric comparisons against them must parse them
     * first.
     */
    private String threshold;

    private String lastLevel;

    private LocalDateTime lastLevelTime;
}
