/*
 * Adds one paged query to the inherited BaseMapper CRUD for LqOverflowWeir; it returns detail DTOs
 * rather than entities.
 */
package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.fy.basic.api.dto.response.LqOverflowWeirDetailDTO;
import com.valdanix.fy.basic.dao.entity.LqOverflowWeir;

import org.apache.ibatis.annotations.Param;

/**
 * 溢流堰信息 数据库访问层
 */
public interface LqOverflowWeirMapper extends BaseMapper<LqOverflowWeir> {
    Page<LqOverflowWeirDetailDTO> pageQuery(Page page, @Param("keyword") String keyword, @Param("type") String type);
}
