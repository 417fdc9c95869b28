/*
 * Adds one paged query to the inherited BaseMapper CRUD for LqSluiceGate; it returns detail DTOs
 * rather than entities.
 */
package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.fy.basic.api.dto.response.LqSluiceGateDetailDTO;
import com.valdanix.fy.basic.dao.entity.LqSluiceGate;

import org.apache.ibatis.annotations.Param;

/**
 * 闸门信息表Mapper接口
 */
public interface LqSluiceGateMapper extends BaseMapper<LqSluiceGate> {
    Page<LqSluiceGateDetailDTO> pageQuery(Page page, @Param("keyword") String keyword, @Param("type") String type);
}
