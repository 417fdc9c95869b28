/*
 * Service contract for LqDistrictPoint that offers only the generic MyBatis-Plus IService
 * operations.
 */
package com.valdanix.fy.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.fy.basic.dao.entity.LqDistrictPoint;

public interface LqDistrictPointService extends IService<LqDistrictPoint> {
}
