package com.valdanix.fy.basic.service.gis_table.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.dao.entity.gis_table.WyLine2d;
import com.valdanix.fy.basic.dao.mapper.gis_table.WyLine2dMapper;
import com.valdanix.fy.basic.service.gis_table.WyLine2dService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 2D管线表 服务实现类
 * </p>
 *
 */
@Service
public class WyLine2dServiceImpl extends ServiceImpl<WyLine2dMapper, WyLine2d> implements WyLine2dService {

}
