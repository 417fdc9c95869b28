/*
 * Water quality station row with its location, GIS id, contacts and online flag, the latest nh, p,
 * cod and ph values with their time, and a lower and an upper limit for each of those four
 * factors, all kept as strings. It implements CommonStation so shared station code can ask for its
 * kind.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.valdanix.fy.basic.api.dto.enums.StationEnum;
import com.valdanix.fy.basic.service.helper.CommonStation;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 水质监测站表
 */
@Data
@TableName("water_quality_station")
public class WaterQualityStation implements CommonStation {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    private String x;

    private String y;

    private Integer gisId;

    private String location;

    private String belongPointCode;

    private String dutyPeople;

    private String phone;

    /**
     * Needs the explicit column because the field is named online while the column is is_online.
     */
    @TableField("is_online")
    private Boolean online;

    private String installHeight;

    private String lastNh;

    private String lastP;

    private String lastCod;

    private String lastPh;

    private LocalDateTime lastDataTime;

    /**
     * The latest data time again as a long, beside lastDataTime.
     */
    private Long lastDataTimeLong;

    private Integer orderField;

    private String concatPointCode;

    private String remark;

    private Integer riverId;

    private String nhLowerLimit;

    private String nhUpperLimit;

    /**
     * Keeps the JSON key pLowerLimit, because Jackson would read the Lombok getter getPLowerLimit
     * as plowerLimit; the same holds for pUpperLimit below.
     */
    @JsonProperty("pLowerLimit")
    private String pLowerLimit;

    @JsonProperty("pUpperLimit")
    private String pUpperLimit;

    private String codLowerLimit;

    private String codUpperLimit;

    private String phLowerLimit;

    private String phUpperLimit;

    private LocalDateTime createTime;

    /**
     * Bound explicitly because the field name differs from the column.
     */
    @TableField("is_deleted")
    private Integer deleted;

    @Override
    public StationEnum getStationEnum() {
        // Fixed for this type, whatever the row holds.
        return StationEnum.WATER_QUALITY;
    }

    /**
     * The DTOs carry the online flag also as isOnline; copying a station fills both.
     */
    public Boolean getIsOnline() {
        return online;
    }
}
