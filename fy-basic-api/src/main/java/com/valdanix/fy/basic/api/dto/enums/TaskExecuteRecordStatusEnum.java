/*
 * Three task execution states with integer codes 0, 1 and 2, each paired with a Chinese
 * description.
 */
package com.valdanix.fy.basic.api.dto.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum TaskExecuteRecordStatusEnum {
    INIT(0, "无任务"),
    EXECUTING(1, "执行中"),
    END(2, "结束");

    private final Integer type;
    private final String desc;
}
