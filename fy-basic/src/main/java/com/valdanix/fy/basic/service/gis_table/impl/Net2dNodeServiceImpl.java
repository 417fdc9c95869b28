package com.valdanix.fy.basic.service.gis_table.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.dao.entity.gis_table.Net2dNode;
import com.valdanix.fy.basic.dao.mapper.gis_table.Net2dNodeMapper;
import com.valdanix.fy.basic.service.gis_table.Net2dNodeService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 管网节点表 服务实现类
 * </p>
 *
 */
@Service
public class Net2dNodeServiceImpl extends ServiceImpl<Net2dNodeMapper, Net2dNode> implements Net2dNodeService {

}
