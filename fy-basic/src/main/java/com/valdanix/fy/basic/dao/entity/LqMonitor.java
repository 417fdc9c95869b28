/*
 * Maps table lq_monitor, keyed by an id that the database generates on insert.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 监测点信息表
 */
@Data
@TableName("lq_monitor")
public class LqMonitor {

    /**
     * Generated by the database on insert and written back here.
     */
    @TableId(type = IdType.AUTO)
    private Integer id;
}
