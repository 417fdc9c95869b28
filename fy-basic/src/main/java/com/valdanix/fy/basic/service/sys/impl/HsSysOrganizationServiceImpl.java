package com.valdanix.fy.basic.service.sys.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.dao.entity.sys.HsSysOrganization;
import com.valdanix.fy.basic.dao.mapper.sys.HsSysOrganizationMapper;
import com.valdanix.fy.basic.service.sys.HsSysOrganizationService;

import org.springframework.stereotype.Service;

/**
 * CRUD service for HsSysOrganization with only the inherited MyBatis-Plus methods.
 */
@Service
public class HsSysOrganizationServiceImpl extends ServiceImpl<HsSysOrganizationMapper, HsSysOrganization> implements HsSysOrganizationService {
}
