/*
 * Detail view of an LqValve row, carrying the same five fields, including category.
 */
package com.valdanix.fy.basic.api.dto.response;

import lombok.Data;

@Data
public class LqValveDetailDTO {

    private Integer id;

    private String code;

    private String name;

    private String type;

    private String category;
}
