/*
 * Carries the HsDistrict columns together with the district boundary as a list of x/y string
 * points, the same shape as LqDistrictPoint rows.
 */
package com.valdanix.fy.basic.api.dto.request;

import lombok.Data;

import java.util.List;

@Data
public class DistrictRequestDTO {

    private Integer id;

    private String districtName;

    private Integer gisId;

    private Integer organizationId;

    private Integer orderField;

    private List<LqDistrictPointDTO> districtPoint;
}
