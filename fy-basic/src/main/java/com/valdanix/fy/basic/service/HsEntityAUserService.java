/*
 * Service contract for HsEntityAUser offering only the generic MyBatis-Plus IService operations.
 */
package com.valdanix.fy.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.fy.basic.dao.entity.HsEntityAUser;

public interface HsEntityAUserService extends IService<HsEntityAUser> {
}
