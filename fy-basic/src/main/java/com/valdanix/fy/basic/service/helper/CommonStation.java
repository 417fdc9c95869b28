/*
 * Common view of a station across tables: type, id, name, code, coordinates and location.
 */
package com.valdanix.fy.basic.service.helper;

import com.valdanix.fy.basic.api.dto.enums.StationEnum;

public interface CommonStation {
    StationEnum getStationEnum();

    Integer getId();

    String getName();
    String getCode();
    String getX();
    String getY();
    String getLocation();

}
