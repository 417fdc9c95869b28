/*
 * Adds one paged query to the inherited BaseMapper CRUD for LqOutlet; it returns detail DTOs
 * rather than entities.
 */
package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.fy.basic.api.dto.response.LqOutletDetailDTO;
import com.valdanix.fy.basic.dao.entity.LqOutlet;

import org.apache.ibatis.annotations.Param;

/**
 * 排口表Mapper接口
 */
public interface LqOutletMapper extends BaseMapper<LqOutlet> {

    Page<LqOutletDetailDTO> pageQuery(Page page, @Param("keyword") String keyword, @Param("type") String type, @Param("outflowForm") String outflowForm);

}
