package com.valdanix.fy.basic.service.gis_table.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.dao.entity.gis_table.Net2d;
import com.valdanix.fy.basic.dao.mapper.gis_table.Net2dMapper;
import com.valdanix.fy.basic.service.gis_table.Net2dService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 2D管线表 服务实现类
 * </p>
 *
 */
@Service
public class Net2dServiceImpl extends ServiceImpl<Net2dMapper, Net2d> implements Net2dService {

}
