/*
 * Service contract for HsRainStation offering only the generic MyBatis-Plus IService operations.
 */
package com.valdanix.fy.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.fy.basic.dao.entity.HsRainStation;

public interface HsRainStationService extends IService<HsRainStation> {
}
