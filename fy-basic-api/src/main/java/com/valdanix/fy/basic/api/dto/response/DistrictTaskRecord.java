/*
 * Row type that HsDistrictMapper.getDistrictTaskRecord returns: a district with a status code and
 * status text.
 */
package com.valdanix.fy.basic.api.dto.response;

import lombok.Data;

@Data
public class DistrictTaskRecord {

    private Integer id;

    private String districtName;

    private Integer status;

    private String statusName;
}
