/*
 * A count of readings together with a single Double for each of nh, p, cod and ph.
 */
package com.valdanix.fy.basic.api.dto.response;

import lombok.Data;

@Data
public class WaterQualityTodayDataDTO {

    private Integer count;

    private Double nh;

    private Double p;

    private Double cod;

    private Double ph;
}
