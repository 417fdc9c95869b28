/*
 * Same as WaterLevelDetailDTO without the belonging point code and the online flag, so only
 * identity and latest level remain.
 */
package com.valdanix.fy.basic.api.dto.response;

import lombok.Data;

import java.time.LocalDateTime;

@Data
public class WaterLevelDetailDTO1 {

    private Integer id;

    private String code;

    private String name;

    private String lastLevel;

    private LocalDateTime lastLevelTime;
}
