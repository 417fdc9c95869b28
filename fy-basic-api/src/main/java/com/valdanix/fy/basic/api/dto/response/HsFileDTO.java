/*
 * Outward view of an HsFile row, limited to its id, name, address and type code.
 */
package com.valdanix.fy.basic.api.dto.response;

import lombok.Data;

@Data
public class HsFileDTO {

    private Integer id;

    private String fileName;

    private String address;

    private Integer fileType;
}
