package com.valdanix.fy.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.fy.basic.dao.entity.LqMonitor;

/**
 * 监测点信息表(LqMonitor)表数据库访问层
 */
public interface LqMonitorMapper extends BaseMapper<LqMonitor> {
}
