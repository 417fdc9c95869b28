/*
 * Maps table lq_district_line_count, keyed by an id that the database generates on insert.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 片区管线统计
 */
@Data
@TableName("lq_district_line_count")
public class LqDistrictLineCount {

    @TableId(type = IdType.AUTO)
    private Integer id;
}
