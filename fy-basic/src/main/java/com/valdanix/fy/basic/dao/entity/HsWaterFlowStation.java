/*
 * Flow station with the code of the point it belongs to, an online flag and the time of its latest
 * data.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 流量站表
 */
@Data
@TableName("hs_water_flow_station")
public class HsWaterFlowStation {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    private String belongPointCode;

    private Boolean isOnline;

    private LocalDateTime lastDataTime;
}
