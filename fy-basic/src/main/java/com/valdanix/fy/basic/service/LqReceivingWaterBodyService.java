/*
 * Service contract for LqReceivingWaterBody that offers only the generic MyBatis-Plus IService
 * operations.
 */
package com.valdanix.fy.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.fy.basic.dao.entity.LqReceivingWaterBody;

public interface LqReceivingWaterBodyService extends IService<LqReceivingWaterBody> {
}
