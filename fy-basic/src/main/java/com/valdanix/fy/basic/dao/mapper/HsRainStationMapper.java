/*
 * MyBatis-Plus mapper for HsRainStation that relies only on the inherited BaseMapper CRUD.
 */
package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.fy.basic.dao.entity.HsRainStation;

public interface HsRainStationMapper extends BaseMapper<HsRainStation> {
}
