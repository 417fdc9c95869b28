/*
 * Pump station row of table pump_station with a code and a name, keyed by a generated id.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 泵站表
 */
@Data
@TableName("pump_station")
public class PumpStation {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;
}
