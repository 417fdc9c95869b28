/*
 * Row of GIS table wy_point3d with a pointType string, keyed by the auto-increment column SmID,
 * which is named explicitly because it does not follow the camel-case rule.
 */
package com.valdanix.fy.basic.dao.entity.gis_table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 3D点表
 */
@Data
@TableName("wy_point3d")
public class WyPoint3d {

    @TableId(value = "SmID", type = IdType.AUTO)
    private Integer smID;

    private String pointType;
}
