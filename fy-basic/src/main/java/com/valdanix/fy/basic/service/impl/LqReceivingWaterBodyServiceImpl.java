package com.valdanix.fy.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.dao.entity.LqReceivingWaterBody;
import com.valdanix.fy.basic.dao.mapper.LqReceivingWaterBodyMapper;
import com.valdanix.fy.basic.service.LqReceivingWaterBodyService;

import org.springframework.stereotype.Service;

/**
 * CRUD service for LqReceivingWaterBody with only the inherited MyBatis-Plus methods.
 */
@Service
public class LqReceivingWaterBodyServiceImpl extends ServiceImpl<LqReceivingWaterBodyMapper, LqReceivingWaterBody> implements LqReceivingWaterBodyService {
}
