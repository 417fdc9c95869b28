/*
 * Adds to the IService CRUD for WyLine3d one query that returns name-value pairs, selected by a
 * network-type string, inside a Result.
 */
package com.valdanix.fy.basic.service.gis_table;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.fy.basic.api.dto.response.NameValueDTO;
import com.valdanix.fy.basic.dao.entity.gis_table.WyLine3d;
import com.valdanix.fy.common.api.Result;

import java.util.List;

public interface WyLine3dService extends IService<WyLine3d> {

    Result<List<NameValueDTO>> getLineSmidList(String netType);
}
