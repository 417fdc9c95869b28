package com.envcloud.risk.dto;

import lombok.Data;

/**
 * Stand-in for the risk platform's device connection message.
 */
@Data
public class DeviceConnectionDTO {

    private String message;

    private String deviceCode;

    private String deviceName;

    /** 1 online, 0 offline */
    private Integer deviceStatus;

    private String deviceType;

    private Long statusChangeDatetime;
}
