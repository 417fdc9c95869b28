/*
 * Adds five named-parameter queries to the BaseMapper CRUD for WaterQualityRealData: one list by
 * code, a paged and an unpaged query over the same id, ss and ee, and two single-object lookups.
 */
package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.fy.basic.api.dto.response.RealDataDTO;
import com.valdanix.fy.basic.api.dto.response.WaterQualityThresholdDTO;
import com.valdanix.fy.basic.api.dto.response.WaterQualityTodayDataDTO;
import com.valdanix.fy.basic.dao.entity.WaterQualityRealData;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface WaterQualityRealDataMapper extends BaseMapper<WaterQualityRealData> {

    /**
     * Returns a list rather than one row, so callers must handle zero or several results.
     */
    List<WaterQualityRealData> getLastOneByCode(@Param("code") String code);

    /**
     * id, ss and ee are bound by name, and getHisWaterQualityCurve takes the same three without a
     * Page.
     */
    IPage<RealDataDTO> getHisWaterQualityPage(Page page,
                                              @Param("id") Integer id,
                                              @Param("ss") Long ss, @Param("ee") Long ee);

    List<RealDataDTO> getHisWaterQualityCurve(@Param("id") Integer id,
                                              @Param("ss") Long ss, @Param("ee") Long ee);

    /**
     * A single-object return means MyBatis throws TooManyResultsException if the statement yields
     * more than one row, and returns null if it yields none.
     */
    WaterQualityThresholdDTO waterQualityThreshold(@Param("code") String code, @Param("stationId") Integer stationId);

    /**
     * Takes only startTime and endTime, with no code or station, and follows the same single-row
     * rule as waterQualityThreshold.
     */
    WaterQualityTodayDataDTO getTodayData(@Param("startTime") Long startTime, @Param("endTime") Long endTime);
}
