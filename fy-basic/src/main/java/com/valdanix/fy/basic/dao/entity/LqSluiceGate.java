/*
 * Sluice gate row with its code, name and type; LqSluiceGateDetailDTO mirrors these fields.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 闸门信息表
 */
@Data
@TableName("lq_sluice_gate")
public class LqSluiceGate {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    private String type;
}
