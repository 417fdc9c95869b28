/*
 * Exposes the inherited MyBatis-Plus service operations for HsHealthValue rows through their
 * mapper and declares no members of its own.
 */
package com.valdanix.fy.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.dao.entity.HsHealthValue;
import com.valdanix.fy.basic.dao.mapper.HsHealthValueMapper;
import com.valdanix.fy.basic.service.HsHealthValueService;

import org.springframework.stereotype.Service;

@Service
public class HsHealthValueServiceImpl extends ServiceImpl<HsHealthValueMapper, HsHealthValue> implements HsHealthValueService {

}
