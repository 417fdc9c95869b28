/*
 * Adds one paged query to the inherited BaseMapper CRUD for LqDrainageHousehold; it returns
 * response DTOs rather than entities.
 */
package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.fy.basic.api.dto.response.LqDrainageHouseholdResDTO;
import com.valdanix.fy.basic.dao.entity.LqDrainageHousehold;

import org.apache.ibatis.annotations.Param;

/**
 * 排水户表Mapper接口
 */
public interface LqDrainageHouseholdMapper extends BaseMapper<LqDrainageHousehold> {

    /**
     * dealWay, isKey and keyword are strings bound by name; the unannotated Page carries the
     * paging request and is the type returned.
     */
    Page<LqDrainageHouseholdResDTO> pageQuery(Page page, @Param("dealWay") String dealWay, @Param("isKey") String isKey, @Param("keyword") String keyword);
}
