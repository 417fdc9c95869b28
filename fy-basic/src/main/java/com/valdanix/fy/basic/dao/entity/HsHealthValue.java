/*
 * Maps table hs_health_value, keyed by an id that the database generates on insert.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 健康值表
 */
@Data
@TableName("hs_health_value")
public class HsHealthValue {

    @TableId(type = IdType.AUTO)
    private Integer id;
}
