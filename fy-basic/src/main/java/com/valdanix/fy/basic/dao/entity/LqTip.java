/*
 * Maps table lq_tip, keyed by an id that the database generates on insert.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 提示信息表
 */
@Data
@TableName("lq_tip")
public class LqTip {

    @TableId(type = IdType.AUTO)
    private Integer id;
}
