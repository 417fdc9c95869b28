/*
 * Adds one paged query to the inherited BaseMapper CRUD for LqPumpingStation; it returns detail
 * DTOs rather than entities.
 */
package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.fy.basic.api.dto.response.LqPumpingStationDetailDTO;
import com.valdanix.fy.basic.dao.entity.LqPumpingStation;

import org.apache.ibatis.annotations.Param;

/**
 * 泵站信息表Mapper接口
 */
public interface LqPumpingStationMapper extends BaseMapper<LqPumpingStation> {
    Page<LqPumpingStationDetailDTO> pageQuery(Page page, @Param("keyword") String keyword, @Param("type") String type);

}
