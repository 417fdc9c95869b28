/*
 * MyBatis-Plus mapper for the Net2d table that adds no methods to BaseMapper's CRUD.
 */
package com.valdanix.fy.basic.dao.mapper.gis_table;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.fy.basic.dao.entity.gis_table.Net2d;

public interface Net2dMapper extends BaseMapper<Net2d> {
}
