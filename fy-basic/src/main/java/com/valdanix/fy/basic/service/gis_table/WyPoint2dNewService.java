/*
 * Service contract for the WyPoint2dNew table that offers only the generic IService operations.
 */
package com.valdanix.fy.basic.service.gis_table;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.fy.basic.dao.entity.gis_table.WyPoint2dNew;

public interface WyPoint2dNewService extends IService<WyPoint2dNew> {
}
