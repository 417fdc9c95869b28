package com.valdanix.fy.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.dao.entity.HsWaterLevelStation;
import com.valdanix.fy.basic.dao.mapper.HsWaterLevelStationMapper;
import com.valdanix.fy.basic.service.HsWaterLevelStationService;

import org.springframework.stereotype.Service;

/**
 * CRUD service for HsWaterLevelStation with only the inherited MyBatis-Plus methods.
 */
@Service
public class HsWaterLevelStationServiceImpl extends ServiceImpl<HsWaterLevelStationMapper, HsWaterLevelStation> implements HsWaterLevelStationService {
}
