/*
 * MyBatis-Plus mapper for the WyPoint3d table that adds no methods to BaseMapper's CRUD.
 */
package com.valdanix.fy.basic.dao.mapper.gis_table;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.fy.basic.dao.entity.gis_table.WyPoint3d;

public interface WyPoint3dMapper extends BaseMapper<WyPoint3d> {
}
