/*
 * Describes one stored file by its fid, name, suffix and type code, plus the master URL of its
 * SeaweedFS store.
 */
package com.valdanix.fy.basic.api.dto.request;

import lombok.Data;

@Data
public class FileRecordDto {

    private Integer id;

    private String fid;

    private String fileName;

    private String suffix;

    private Integer fileType;

    private String seaWeedfsMasterUrl;
}
