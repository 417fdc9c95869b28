/*
 * Strategy contract: implementations state which StationEnum they serve and load stations by id.
 */
package com.valdanix.fy.basic.service.helper;

import com.valdanix.fy.basic.api.dto.enums.StationEnum;

import java.util.List;

public interface CommonService<T extends CommonStation> {

    List<T> getByIds(List<Integer> ids);

    boolean match(StationEnum stationEnum);

}
