/*
 * Service contract for the Net2dNode table that offers only the generic IService operations.
 */
package com.valdanix.fy.basic.service.gis_table;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.fy.basic.dao.entity.gis_table.Net2dNode;

public interface Net2dNodeService extends IService<Net2dNode> {
}
