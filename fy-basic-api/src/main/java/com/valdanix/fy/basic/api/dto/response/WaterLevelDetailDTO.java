/*
 * Detail of a water level station, a subset of HsWaterLevelStation: its point code, online flag,
 * and latest level as a string with the time of that level.
 */
package com.valdanix.fy.basic.api.dto.response;

import lombok.Data;

import java.time.LocalDateTime;

@Data
public class WaterLevelDetailDTO {

    private Integer id;

    private String code;

    private String name;

    private String belongPointCode;

    private Boolean isOnline;

    private String lastLevel;

    private LocalDateTime lastLevelTime;
}
