/*
 * Service contract for HsWaterFlowStation that offers only the generic MyBatis-Plus IService
 * operations.
 */
package com.valdanix.fy.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.fy.basic.dao.entity.HsWaterFlowStation;

public interface HsWaterFlowStationService extends IService<HsWaterFlowStation> {
}
