/*
 * Persists a district with its GIS id, owning organization id, display order and creation time;
 * DistrictRequestDTO carries the same columns in.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 片区表
 */
@Data
@TableName("hs_district")
public class HsDistrict {

    /**
     * Generated by the database on insert and written back here.
     */
    @TableId(type = IdType.AUTO)
    private Integer id;

    private String districtName;

    private Integer gisId;

    private Integer organizationId;

    private Integer orderField;

    private LocalDateTime createTime;
}
