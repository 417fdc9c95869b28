package com.valdanix.fy.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.dao.entity.HsLine;
import com.valdanix.fy.basic.dao.mapper.HsLineMapper;
import com.valdanix.fy.basic.service.HsLineService;

import org.springframework.stereotype.Service;

/**
 * CRUD service for HsLine with only the inherited MyBatis-Plus methods.
 */
@Service
public class HsLineServiceImpl extends ServiceImpl<HsLineMapper, HsLine> implements HsLineService {
}
