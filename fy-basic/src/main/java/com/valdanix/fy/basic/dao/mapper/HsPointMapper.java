/*
 * MyBatis-Plus mapper for HsPoint that adds no methods to BaseMapper's CRUD.
 */
package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.fy.basic.dao.entity.HsPoint;

public interface HsPointMapper extends BaseMapper<HsPoint> {
}
