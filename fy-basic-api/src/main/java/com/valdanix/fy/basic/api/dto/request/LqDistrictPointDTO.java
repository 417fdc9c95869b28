/*
 * One district boundary vertex, with both coordinates kept as strings.
 */
package com.valdanix.fy.basic.api.dto.request;

import lombok.Data;

@Data
public class LqDistrictPointDTO {

    private String x;

    private String y;
}
