package com.valdanix.fy.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.dao.entity.LqDistrictInfo;
import com.valdanix.fy.basic.dao.mapper.LqDistrictInfoMapper;
import com.valdanix.fy.basic.service.LqDistrictInfoService;

import org.springframework.stereotype.Service;

/**
 * CRUD service for LqDistrictInfo with only the inherited MyBatis-Plus methods.
 */
@Service
public class LqDistrictInfoServiceImpl extends ServiceImpl<LqDistrictInfoMapper, LqDistrictInfo> implements LqDistrictInfoService {
}
