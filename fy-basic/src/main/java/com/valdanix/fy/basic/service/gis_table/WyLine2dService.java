/*
 * Service contract for the WyLine2d table that offers only the generic IService operations.
 */
package com.valdanix.fy.basic.service.gis_table;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.fy.basic.dao.entity.gis_table.WyLine2d;

public interface WyLine2dService extends IService<WyLine2d> {
}
