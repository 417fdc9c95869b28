/*
 * Gives MyBatis-Plus CRUD over HsEntityAUser rows with no custom queries.
 */
package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.fy.basic.dao.entity.HsEntityAUser;

public interface HsEntityAUserMapper extends BaseMapper<HsEntityAUser> {
}
