/*
 * Detail view of an LqOverflowWeir row, carrying the same four fields.
 */
package com.valdanix.fy.basic.api.dto.response;

import lombok.Data;

@Data
public class LqOverflowWeirDetailDTO {

    private Integer id;

    private String code;

    private String name;

    private String type;
}
