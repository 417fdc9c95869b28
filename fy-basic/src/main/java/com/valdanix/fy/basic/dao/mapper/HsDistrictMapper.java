package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.fy.basic.api.dto.response.DistrictTaskRecord;
import com.valdanix.fy.basic.dao.entity.HsDistrict;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HsDistrictMapper extends BaseMapper<HsDistrict> {

    /**
     * Districts whose name contains keyWord, created between startTime and endTime
     * ('yyyy-MM-dd HH:mm:ss') when both are given.
     */
    List<DistrictTaskRecord> getDistrictTaskRecord(@Param("keyWord") String keyWord, @Param("startTime") String startTime, @Param("endTime") String endTime);
}
