/*
 * Adds one paged listing to the inherited BaseMapper CRUD for SewagePlant; it returns entities,
 * not DTOs.
 */
package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.fy.basic.dao.entity.SewagePlant;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 污水厂表 Mapper 接口
 * </p>
 *
 */
public interface SewagePlantMapper extends BaseMapper<SewagePlant> {

    Page<SewagePlant> listByPage(Page page, @Param("name") String name, @Param("code") String code);
}
