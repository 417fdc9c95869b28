/*
 * Gives LqTip rows only the generic CRUD methods inherited from BaseMapper.
 */
package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.fy.basic.dao.entity.LqTip;

public interface LqTipMapper extends BaseMapper<LqTip> {
}
