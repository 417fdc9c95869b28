/*
 * MyBatis-Plus mapper for the WyLine3d table that relies only on the inherited BaseMapper CRUD.
 */
package com.valdanix.fy.basic.dao.mapper.gis_table;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.fy.basic.dao.entity.gis_table.WyLine3d;

public interface WyLine3dMapper extends BaseMapper<WyLine3d> {
}
