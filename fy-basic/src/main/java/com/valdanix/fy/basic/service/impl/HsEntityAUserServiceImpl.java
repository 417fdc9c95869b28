/*
 * Exposes the inherited MyBatis-Plus service operations for HsEntityAUser rows through their
 * mapper and adds no methods of its own.
 */
package com.valdanix.fy.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.dao.entity.HsEntityAUser;
import com.valdanix.fy.basic.dao.mapper.HsEntityAUserMapper;
import com.valdanix.fy.basic.service.HsEntityAUserService;

import org.springframework.stereotype.Service;

@Service
public class HsEntityAUserServiceImpl extends ServiceImpl<HsEntityAUserMapper, HsEntityAUser> implements HsEntityAUserService {
}
