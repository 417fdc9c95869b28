package com.valdanix.fy.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.dao.entity.HsPoint;
import com.valdanix.fy.basic.dao.mapper.HsPointMapper;
import com.valdanix.fy.basic.service.HsPointService;

import org.springframework.stereotype.Service;

/**
 * CRUD service for HsPoint with only the inherited MyBatis-Plus methods.
 */
@Service
public class HsPointServiceImpl extends ServiceImpl<HsPointMapper, HsPoint> implements HsPointService {
}
