package com.valdanix.fy.basic.api.dto.response;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * A pick list entry: id or lid, name, code, value and child entries.
 */
@Data
@NoArgsConstructor
public class NameValueDTO {

    private Integer id;

    private Integer lid;

    private String name;

    private String code;

    private String value;

    private List<NameValueDTO> childs;

    public NameValueDTO(Integer id, String name) {
        this.id = id;
        this.name = name;
    }
}
