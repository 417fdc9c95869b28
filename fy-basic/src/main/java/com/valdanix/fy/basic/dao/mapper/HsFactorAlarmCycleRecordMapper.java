package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.fy.basic.dao.entity.HsFactorAlarmCycleRecord;

import org.apache.ibatis.annotations.Param;

public interface HsFactorAlarmCycleRecordMapper extends BaseMapper<HsFactorAlarmCycleRecord> {

    /**
     * Open cycles of the water quality station that crossed an upper limit.
     */
    Integer selectCountUpper(@Param("stationId") Integer stationId);

    /**
     * Open cycles of the water quality station that crossed a lower limit.
     */
    Integer selectCountLower(@Param("stationId") Integer stationId);
}
