package com.valdanix.fy.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.dao.entity.HsWaterFlowStation;
import com.valdanix.fy.basic.dao.mapper.HsWaterFlowStationMapper;
import com.valdanix.fy.basic.service.HsWaterFlowStationService;

import org.springframework.stereotype.Service;

/**
 * CRUD service for HsWaterFlowStation with only the inherited MyBatis-Plus methods.
 */
@Service
public class HsWaterFlowStationServiceImpl extends ServiceImpl<HsWaterFlowStationMapper, HsWaterFlowStation> implements HsWaterFlowStationService {
}
