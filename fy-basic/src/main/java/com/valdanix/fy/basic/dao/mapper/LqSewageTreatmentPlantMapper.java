/*
 * Adds one paged query to the inherited BaseMapper CRUD for LqSewageTreatmentPlant; it returns
 * response DTOs rather than entities.
 */
package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.fy.basic.api.dto.response.LqSewageTreatmentPlantResDTO;
import com.valdanix.fy.basic.dao.entity.LqSewageTreatmentPlant;

import org.apache.ibatis.annotations.Param;

/**
 * 污水处理厂信息表Mapper接口
 */
public interface LqSewageTreatmentPlantMapper extends BaseMapper<LqSewageTreatmentPlant> {
    Page<LqSewageTreatmentPlantResDTO> pageQuery(Page page, @Param("keyword") String keyword, @Param("dealLevel") String dealLevel, @Param("dealMethod") String dealMethod);
}
