/*
 * Station kinds; WaterQualityStation reports WATER_QUALITY through CommonStation.getStationEnum().
 */
package com.valdanix.fy.basic.api.dto.enums;

public enum StationEnum {
    WATER_QUALITY
}
