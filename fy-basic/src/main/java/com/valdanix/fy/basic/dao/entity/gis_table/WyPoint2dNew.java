/*
 * Row of GIS table wy_point2d_new with a point code, keyed by the auto-increment column SmID,
 * which is named explicitly because it does not follow the camel-case rule.
 */
package com.valdanix.fy.basic.dao.entity.gis_table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 2D点表new
 */
@Data
@TableName("wy_point2d_new")
public class WyPoint2dNew {

    @TableId(value = "SmID", type = IdType.AUTO)
    private Integer smID;

    private String code;
}
