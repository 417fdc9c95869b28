/*
 * A point's code and name with its threshold, which is kept as a string.
 */
package com.valdanix.fy.basic.api.dto.response;

import lombok.Data;

@Data
public class ManHoleThresholdDTO {

    private Integer id;

    private String code;

    private String name;

    private String threshold;
}
