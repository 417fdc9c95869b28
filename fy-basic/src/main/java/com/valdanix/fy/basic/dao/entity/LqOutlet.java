/*
 * Outlet row with its code, name, type and outflow form; LqOutletDetailDTO mirrors these fields.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 排口表
 */
@Data
@TableName("lq_outlet")
public class LqOutlet {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    private String type;

    private String outflowForm;
}
