/*
 * MyBatis-Plus mapper for HsLine that relies only on the inherited BaseMapper CRUD.
 */
package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.fy.basic.dao.entity.HsLine;

public interface HsLineMapper extends BaseMapper<HsLine> {
}
