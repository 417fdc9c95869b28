/*
 * MyBatis-Plus mapper for the WyPoint2d table that adds no methods to BaseMapper's CRUD.
 */
package com.valdanix.fy.basic.dao.mapper.gis_table;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.fy.basic.dao.entity.gis_table.WyPoint2d;

public interface WyPoint2dMapper extends BaseMapper<WyPoint2d> {
}
