/*
 * Service contract for LqDistrictInfo that offers only the generic MyBatis-Plus IService
 * operations.
 */
package com.valdanix.fy.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.fy.basic.dao.entity.LqDistrictInfo;

public interface LqDistrictInfoService extends IService<LqDistrictInfo> {
}
