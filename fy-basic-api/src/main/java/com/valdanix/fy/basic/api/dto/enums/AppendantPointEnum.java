/*
 * Two grate kinds, each with a Chinese display name read through the Lombok getter getName().
 */
package com.valdanix.fy.basic.api.dto.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum AppendantPointEnum {
    WU_SHUI_BI("污水篦子"),
    YU_SHUI_BI("雨水篦子");

    private final String name;
}
