/*
 * Row of GIS table wy_point2d, keyed by the auto-increment column SmID, which is named explicitly
 * because it does not follow the camel-case rule.
 */
package com.valdanix.fy.basic.dao.entity.gis_table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 2D点表
 */
@Data
@TableName("wy_point2d")
public class WyPoint2d {

    @TableId(value = "SmID", type = IdType.AUTO)
    private Integer smID;
}
