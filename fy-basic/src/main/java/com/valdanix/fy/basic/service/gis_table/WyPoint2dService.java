/*
 * Service contract for the WyPoint2d table that offers only the generic IService operations.
 */
package com.valdanix.fy.basic.service.gis_table;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.fy.basic.dao.entity.gis_table.WyPoint2d;

public interface WyPoint2dService extends IService<WyPoint2d> {
}
