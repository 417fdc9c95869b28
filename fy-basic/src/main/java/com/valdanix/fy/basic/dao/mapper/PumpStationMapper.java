/*
 * Adds one paged listing to the inherited BaseMapper CRUD for PumpStation; it returns entities,
 * not DTOs.
 */
package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.fy.basic.dao.entity.PumpStation;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 泵站表 Mapper 接口
 * </p>
 *
 */
public interface PumpStationMapper extends BaseMapper<PumpStation> {
    Page<PumpStation> listByPage(Page page, @Param("name")String name,@Param("code") String code);
}
