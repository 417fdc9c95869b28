/*
 * A series held as a list of long timestamps and a list of string values.
 */
package com.valdanix.fy.basic.api.dto.response;

import lombok.Data;

import java.util.List;

@Data
public class CureDTO {

    private List<Long> longTimes;

    private List<String> values;
}
