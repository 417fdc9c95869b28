/*
 * One boundary vertex of a district, stored as string x/y coordinates and marked by a deleted
 * flag.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 片区边界点
 */
@Data
@TableName("lq_district_point")
public class LqDistrictPoint {

    @TableId(type = IdType.AUTO)
    private Integer id;

    /**
     * Holds the owning district's id as a plain Integer.
     */
    private Integer district;

    private String x;

    private String y;

    /**
     * Bound explicitly because the field name differs from the column.
     */
    @TableField("is_deleted")
    private Integer deleted;
}
