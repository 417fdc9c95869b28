package com.valdanix.fy.basic.api.dto.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Point types of the 3D point table: wells, then grates.
 */
@Getter
@AllArgsConstructor
public enum NodePropertyEnum {
    WJ("污水井"),
    PJ("排水井"),
    XWJ("吸污井"),
    YLJ("溢流井"),
    YJ("雨水井"),
    YB("雨水篦子"),
    WB("污水篦子");

    private final String name;
}
