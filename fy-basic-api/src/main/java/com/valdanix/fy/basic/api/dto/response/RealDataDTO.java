/*
 * One reading of a station's nh, p, cod and ph values, timed by dataTimeLong; a
 * WaterQualityRealData row minus its code.
 */
package com.valdanix.fy.basic.api.dto.response;

import lombok.Data;

@Data
public class RealDataDTO {

    private Integer id;

    private Integer stationId;

    private Double nh;

    private Double p;

    private Double cod;

    private Double ph;

    private Long dataTimeLong;
}
