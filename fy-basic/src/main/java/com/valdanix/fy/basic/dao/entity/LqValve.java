/*
 * Valve row with its code, name, type and category; LqValveDetailDTO mirrors these fields.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 阀门信息表
 */
@Data
@TableName("lq_valve")
public class LqValve {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    private String type;

    private String category;
}
