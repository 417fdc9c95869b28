/*
 * MyBatis-Plus mapper for the Net2dNode table that relies only on the inherited BaseMapper CRUD.
 */
package com.valdanix.fy.basic.dao.mapper.gis_table;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.fy.basic.dao.entity.gis_table.Net2dNode;

public interface Net2dNodeMapper extends BaseMapper<Net2dNode> {
}
