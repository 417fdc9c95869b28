/*
 * Starts the full Spring Boot context and checks that the OutLineJob and BusinessHelper beans
 * resolve and that exactly 25 beans implement IService.
 */
package com.valdanix.fy.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.fy.basic.job.alarm.OutLineJob;
import com.valdanix.fy.basic.service.helper.BusinessHelper;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest
class FyBasicApplicationTest {

    @Autowired
    private ApplicationContext context;

    @Test
    void contextStartsWithJobHelperAndEveryService() {
        assertThat(context.getBean(OutLineJob.class)).isNotNull();
        assertThat(context.getBean(BusinessHelper.class)).isNotNull();
        // This count must be updated whenever a service implementation bean is added or removed,
        // or the test fails.
        assertThat(context.getBeansOfType(IService.class)).hasSize(25);
    }
}
