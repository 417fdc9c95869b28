package com.valdanix.fy.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.dao.entity.HsRainStation;
import com.valdanix.fy.basic.dao.mapper.HsRainStationMapper;
import com.valdanix.fy.basic.service.HsRainStationService;

import org.springframework.stereotype.Service;

/**
 * CRUD service for HsRainStation with only the inherited MyBatis-Plus methods.
 */
@Service
public class HsRainStationServiceImpl extends ServiceImpl<HsRainStationMapper, HsRainStation> implements HsRainStationService {
}
