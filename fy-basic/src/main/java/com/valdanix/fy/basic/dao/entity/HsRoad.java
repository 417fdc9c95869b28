/*
 * Road row holding only a name, keyed by a database-generated id.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 道路表
 */
@Data
@TableName("hs_road")
public class HsRoad {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String roadName;
}
