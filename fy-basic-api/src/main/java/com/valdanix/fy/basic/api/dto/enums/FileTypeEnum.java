/*
 * Integer file type codes, read through getType(), for file records whose fileType column holds an
 * Integer.
 */
package com.valdanix.fy.basic.api.dto.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum FileTypeEnum {
    ANDROID_APK(6),
    ER_WEI(7);

    private final Integer type;
}
