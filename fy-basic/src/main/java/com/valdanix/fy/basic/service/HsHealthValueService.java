/*
 * Service contract for HsHealthValue offering only the generic MyBatis-Plus IService operations.
 */
package com.valdanix.fy.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.fy.basic.dao.entity.HsHealthValue;

public interface HsHealthValueService extends IService<HsHealthValue> {
}
