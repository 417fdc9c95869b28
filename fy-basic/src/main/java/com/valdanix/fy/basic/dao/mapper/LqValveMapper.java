/*
 * Adds one paged query to the inherited BaseMapper CRUD for LqValve; it returns detail DTOs rather
 * than entities.
 */
package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.fy.basic.api.dto.response.LqValveDetailDTO;
import com.valdanix.fy.basic.dao.entity.LqValve;

import org.apache.ibatis.annotations.Param;

/**
 * 阀门信息表Mapper接口
 */
public interface LqValveMapper extends BaseMapper<LqValve> {
    Page<LqValveDetailDTO> pageQuery(Page page, @Param("keyword") String keyword, @Param("type") String type, @Param("category") String category);
}
