/*
 * Response form of an LqDrainageHousehold row, with the same five fields and isKey kept as a
 * string.
 */
package com.valdanix.fy.basic.api.dto.response;

import lombok.Data;

@Data
public class LqDrainageHouseholdResDTO {

    private Integer id;

    private String code;

    private String name;

    private String dealWay;

    private String isKey;
}
