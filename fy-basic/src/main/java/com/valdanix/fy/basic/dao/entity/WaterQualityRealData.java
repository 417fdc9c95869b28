/*
 * One timed reading of a water quality station, with nh, p, cod and ph as Doubles and the time as
 * a long; RealDataDTO carries the same values without code.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 水质实时数据
 */
@Data
@TableName("water_quality_real_data")
public class WaterQualityRealData {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private Integer stationId;

    private String code;

    private Double nh;

    private Double p;

    private Double cod;

    private Double ph;

    /**
     * Time of the reading as a long, the form RealDataDTO also carries.
     */
    private Long dataTimeLong;
}
