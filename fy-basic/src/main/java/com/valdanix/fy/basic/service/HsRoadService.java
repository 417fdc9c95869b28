/*
 * Service contract for HsRoad offering only the generic MyBatis-Plus IService operations.
 */
package com.valdanix.fy.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.fy.basic.dao.entity.HsRoad;

public interface HsRoadService extends IService<HsRoad> {
}
