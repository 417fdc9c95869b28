/*
 * Drainage household row with its code, name, deal way and an isKey flag kept as text.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 排水户表
 */
@Data
@TableName("lq_drainage_household")
public class LqDrainageHousehold {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    private String dealWay;

    private String isKey;
}
