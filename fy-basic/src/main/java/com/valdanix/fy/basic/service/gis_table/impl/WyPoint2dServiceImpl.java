package com.valdanix.fy.basic.service.gis_table.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.dao.entity.gis_table.WyPoint2d;
import com.valdanix.fy.basic.dao.mapper.gis_table.WyPoint2dMapper;
import com.valdanix.fy.basic.service.gis_table.WyPoint2dService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 2D点表 服务实现类
 * </p>
 *
 */
@Service
public class WyPoint2dServiceImpl extends ServiceImpl<WyPoint2dMapper, WyPoint2d> implements WyPoint2dService {

}
