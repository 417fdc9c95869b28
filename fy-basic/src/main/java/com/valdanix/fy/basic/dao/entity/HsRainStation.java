/*
 * Rain gauge station with an online flag and the time of its latest data; isOnline maps to
 * is_online by the default camel-case rule.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 雨量站表
 */
@Data
@TableName("hs_rain_station")
public class HsRainStation {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    private Boolean isOnline;

    private LocalDateTime lastDataTime;
}
