/*
 * MyBatis-Plus mapper for the WyLine2d table that adds no methods to BaseMapper's CRUD.
 */
package com.valdanix.fy.basic.dao.mapper.gis_table;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.fy.basic.dao.entity.gis_table.WyLine2d;

public interface WyLine2dMapper extends BaseMapper<WyLine2d> {
}
