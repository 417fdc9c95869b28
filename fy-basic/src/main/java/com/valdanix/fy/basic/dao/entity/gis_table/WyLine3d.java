/*
 * Row of GIS table wy_line3d with its network type, keyed by the auto-increment column SmID, which
 * is named explicitly because it does not follow the camel-case rule.
 */
package com.valdanix.fy.basic.dao.entity.gis_table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 3D管线表
 */
@Data
@TableName("wy_line3d")
public class WyLine3d {

    @TableId(value = "SmID", type = IdType.AUTO)
    private Integer smID;

    private String netType;
}
