/*
 * Adds four methods to the BaseMapper CRUD for WaterQualityStation: a threshold page, a void
 * update by id, a wrapper-driven detail page and a single threshold lookup.
 */
package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.fy.basic.api.dto.response.WaterQualityDetailDTO;
import com.valdanix.fy.basic.api.dto.response.WaterQualityThresholdDTO;
import com.valdanix.fy.basic.dao.entity.WaterQualityStation;

import org.apache.ibatis.annotations.Param;

public interface WaterQualityStationMapper extends BaseMapper<WaterQualityStation> {

    /**
     * Takes the same code, name and status arguments as
     * HsWaterLevelStationMapper.manHoleThreshold, but yields WaterQualityThresholdDTO.
     */
    IPage<WaterQualityThresholdDTO> waterQualityThreshold(Page page, @Param("code") String code, @Param("name") String name, @Param("status") Integer status);

    void updateGisId(@Param("id") Integer id);

    /**
     * The wrapper must stay bound as ew, the name MyBatis-Plus uses for a wrapper's SQL segment.
     */
    IPage<WaterQualityDetailDTO> getPage(Page page, @Param("ew") QueryWrapper<WaterQualityDetailDTO> ew);

    /**
     * Takes the same arguments as WaterQualityRealDataMapper.waterQualityThreshold; with a
     * single-object return, more than one row makes MyBatis throw.
     */
    WaterQualityThresholdDTO queryWqThresHold(@Param("code") String code, @Param("stationId") Integer stationId);
}
