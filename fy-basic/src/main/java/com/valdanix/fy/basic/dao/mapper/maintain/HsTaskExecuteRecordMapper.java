/*
 * MyBatis-Plus mapper for HsTaskExecuteRecord rows that relies only on the inherited BaseMapper
 * CRUD methods.
 */
package com.valdanix.fy.basic.dao.mapper.maintain;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.fy.basic.dao.entity.maintain.HsTaskExecuteRecord;

public interface HsTaskExecuteRecordMapper extends BaseMapper<HsTaskExecuteRecord> {
}
