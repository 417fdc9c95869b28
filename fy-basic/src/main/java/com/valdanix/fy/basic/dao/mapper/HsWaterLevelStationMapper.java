/*
 * Gives HsWaterLevelStation rows the generic CRUD of BaseMapper, plus six named-parameter
 * statements: two return pages, two return lists and two return nothing.
 */
package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.fy.basic.api.dto.response.ManHoleThresholdDTO;
import com.valdanix.fy.basic.api.dto.response.WaterLevelDetailDTO;
import com.valdanix.fy.basic.api.dto.response.WaterLevelDetailDTO1;
import com.valdanix.fy.basic.dao.entity.HsWaterLevelStation;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HsWaterLevelStationMapper extends BaseMapper<HsWaterLevelStation> {

    /**
     * The void return means a caller cannot learn from this call how many rows the id matched.
     */
    void updateGisId(@Param("id") Integer id);
    /**
     *  井盖阀值-分页
     * @param page
     * @param code
     * @param name
     * @param status
     * @return
     */
    IPage<ManHoleThresholdDTO> manHoleThreshold(Page page, @Param("code") String code, @Param("name") String name, @Param("status") Integer status);

    void updatePointCode(@Param("code") String code);

    /**
     * The wrapper must stay bound as ew, the name MyBatis-Plus uses to find a wrapper's SQL
     * segment; renaming it breaks that reference.
     */
    IPage<WaterLevelDetailDTO> getPage(Page page, @Param("ew") QueryWrapper<WaterLevelDetailDTO> ew);

    /**
     * Takes the same ew wrapper as getPage but no Page, so the result is a plain list rather than
     * a page.
     */
    List<WaterLevelDetailDTO> getList(@Param("ew") QueryWrapper<WaterLevelDetailDTO> ew);

    /**
     * Its only argument is stationName, and it returns WaterLevelDetailDTO1 rather than the
     * WaterLevelDetailDTO used by getPage and getList.
     */
    List<WaterLevelDetailDTO1> realTimeInspectionWell(@Param("stationName") String stationName);
}
