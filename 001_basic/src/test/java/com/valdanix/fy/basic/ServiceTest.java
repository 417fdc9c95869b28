package com.valdanix.fy.basic;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.extension.toolkit.Db;

import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
public abstract class ServiceTest {

    protected static <T> T bean(T entity, Object... properties) {
        for (int i = 0; i < properties.length; i += 2) {
            BeanUtil.setFieldValue(entity, (String) properties[i], properties[i + 1]);
        }
        return entity;
    }

    protected static <T> T save(T entity, Object... properties) {
        Db.save(bean(entity, properties));
        return entity;
    }
}
