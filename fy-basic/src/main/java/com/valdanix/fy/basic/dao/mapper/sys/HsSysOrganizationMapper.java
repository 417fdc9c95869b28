/*
 * MyBatis-Plus mapper for HsSysOrganization that adds no methods to BaseMapper's CRUD operations.
 */
package com.valdanix.fy.basic.dao.mapper.sys;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.fy.basic.dao.entity.sys.HsSysOrganization;

public interface HsSysOrganizationMapper extends BaseMapper<HsSysOrganization> {
}
