/*
 * Service contract for HsSysOrganization that offers only the generic MyBatis-Plus IService
 * operations.
 */
package com.valdanix.fy.basic.service.sys;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.fy.basic.dao.entity.sys.HsSysOrganization;

public interface HsSysOrganizationService extends IService<HsSysOrganization> {
}
