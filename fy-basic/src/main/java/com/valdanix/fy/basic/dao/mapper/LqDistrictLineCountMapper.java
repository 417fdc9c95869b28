/*
 * Gives LqDistrictLineCount rows only the generic CRUD methods inherited from BaseMapper.
 */
package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.fy.basic.dao.entity.LqDistrictLineCount;

public interface LqDistrictLineCountMapper extends BaseMapper<LqDistrictLineCount> {
}
