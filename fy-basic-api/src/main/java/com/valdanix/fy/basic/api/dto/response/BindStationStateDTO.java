/*
 * Sorts bound stations into an online list and an offline list of strings.
 */
package com.valdanix.fy.basic.api.dto.response;

import lombok.Data;

import java.util.List;

@Data
public class BindStationStateDTO {

    private List<String> inLineList;

    private List<String> offLineList;
}
