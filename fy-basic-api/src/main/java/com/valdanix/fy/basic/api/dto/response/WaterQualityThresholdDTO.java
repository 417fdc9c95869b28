/*
 * Lower and upper limit of each of the four factors nh, p, cod and ph for one water quality
 * station, all as strings, matching the limit fields of WaterQualityStation.
 */
package com.valdanix.fy.basic.api.dto.response;

import lombok.Data;

@Data
public class WaterQualityThresholdDTO {

    private Integer id;

    private String code;

    private String name;

    private String nhLowerLimit;

    private String nhUpperLimit;

    private String pLowerLimit;

    private String pUpperLimit;

    private String codLowerLimit;

    private String codUpperLimit;

    private String phLowerLimit;

    private String phUpperLimit;
}
