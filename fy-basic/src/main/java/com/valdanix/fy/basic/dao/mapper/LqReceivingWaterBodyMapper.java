/*
 * Adds one paged query to the inherited BaseMapper CRUD for LqReceivingWaterBody; it returns
 * entities, not DTOs.
 */
package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.fy.basic.dao.entity.LqReceivingWaterBody;

import org.apache.ibatis.annotations.Param;

/**
 * 受纳水体信息数据库访问层
 */
public interface LqReceivingWaterBodyMapper extends BaseMapper<LqReceivingWaterBody> {

    /**
     * Here type comes before keyword, the reverse of the sibling mappers' order, so check the
     * order at call sites.
     */
    Page<LqReceivingWaterBody> pageQuery(Page page, @Param("type") String type, @Param("keyword") String keyword);

}
