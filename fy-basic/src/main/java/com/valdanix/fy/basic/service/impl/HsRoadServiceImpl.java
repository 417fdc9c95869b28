package com.valdanix.fy.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.dao.entity.HsRoad;
import com.valdanix.fy.basic.dao.mapper.HsRoadMapper;
import com.valdanix.fy.basic.service.HsRoadService;

import org.springframework.stereotype.Service;

/**
 * CRUD service for HsRoad with only the inherited MyBatis-Plus methods.
 */
@Service
public class HsRoadServiceImpl extends ServiceImpl<HsRoadMapper, HsRoad> implements HsRoadService {
}
