package com.valdanix.fy.basic.service.gis_table.impl;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.dao.entity.gis_table.WyPoint2dNew;
import com.valdanix.fy.basic.dao.mapper.gis_table.WyPoint2dNewMapper;
import com.valdanix.fy.basic.service.gis_table.WyPoint2dNewService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 2D点表new 服务实现类
 * </p>
 *
 */
@DS("gis-database")
@Service
public class WyPoint2dNewServiceImpl extends ServiceImpl<WyPoint2dNewMapper, WyPoint2dNew> implements WyPoint2dNewService {

}
