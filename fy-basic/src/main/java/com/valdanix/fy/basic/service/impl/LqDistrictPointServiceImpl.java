package com.valdanix.fy.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.dao.entity.LqDistrictPoint;
import com.valdanix.fy.basic.dao.mapper.LqDistrictPointMapper;
import com.valdanix.fy.basic.service.LqDistrictPointService;

import org.springframework.stereotype.Service;

/**
 * CRUD service for LqDistrictPoint with only the inherited MyBatis-Plus methods.
 */
@Service
public class LqDistrictPointServiceImpl extends ServiceImpl<LqDistrictPointMapper, LqDistrictPoint> implements LqDistrictPointService {
}
