/*
 * Serves as the base for transactional Spring Boot tests that seed rows through the context's
 * SqlSessionTemplate. Because the rows are written inside the test transaction, they roll back
 * with it.
 */
package com.valdanix.fy.basic;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.extension.toolkit.SqlHelper;

import javax.annotation.Resource;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
public abstract class ServiceTest {

    /** The test context's session, so that rows join the test transaction. */
    @Resource
    protected SqlSessionTemplate sqlSession;

    /**
     * Sets fields from alternating name and value arguments: bean(e, "name", "a", "code", 1) sets
     * name to "a" and code to 1. An odd count throws ArrayIndexOutOfBoundsException on the last
     * name.
     */
    protected static <T> T bean(T entity, Object... properties) {
        for (int i = 0; i < properties.length; i += 2) {
            BeanUtil.setFieldValue(entity, (String) properties[i], properties[i + 1]);
        }
        return entity;
    }

    @SuppressWarnings("unchecked")
    protected <T> T save(T entity, Object... properties) {
        // Looks up the MyBatis-Plus mapper for the entity's runtime class and inserts through it.
        // The same object is returned, so any key the insert fills in is visible to the caller.
        SqlHelper.getMapper((Class<T>) entity.getClass(), sqlSession).insert(bean(entity, properties));
        return entity;
    }
}
