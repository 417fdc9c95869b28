/*
 * Overflow weir row with its code, name and type; LqOverflowWeirDetailDTO mirrors these fields.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 溢流堰信息
 */
@Data
@TableName("lq_overflow_weir")
public class LqOverflowWeir {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    private String type;
}
