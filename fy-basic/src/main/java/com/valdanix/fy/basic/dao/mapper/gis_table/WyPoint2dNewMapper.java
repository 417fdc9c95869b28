/*
 * MyBatis-Plus mapper for the WyPoint2dNew table that relies only on the inherited BaseMapper
 * CRUD.
 */
package com.valdanix.fy.basic.dao.mapper.gis_table;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.fy.basic.dao.entity.gis_table.WyPoint2dNew;

public interface WyPoint2dNewMapper extends BaseMapper<WyPoint2dNew> {
}
