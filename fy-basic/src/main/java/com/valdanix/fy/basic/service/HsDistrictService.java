/*
 * Extends the IService CRUD for HsDistrict with operations that answer in a Result. These include
 * a name check that also takes an Integer id, and a task-record query bounded by a keyword and by
 * start and end times given as strings.
 */
package com.valdanix.fy.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.fy.basic.api.dto.request.DistrictRequestDTO;
import com.valdanix.fy.basic.api.dto.response.DistrictTaskRecord;
import com.valdanix.fy.basic.dao.entity.HsDistrict;
import com.valdanix.fy.common.api.Result;

import java.util.List;

public interface HsDistrictService extends IService<HsDistrict> {

    Result deleteById(Integer id);

    Result addOrUpdate(DistrictRequestDTO districtRequestDTO);

    Result judgeName(String name, Integer id);

    Result<List<DistrictTaskRecord>> getDistrictTaskRecord(String keyWord, String startTime, String endTime);

    Result getTargetUnitByDistrictId(Integer districtId);
}
