/*
 * Starts the Spring Boot service, registers it with Eureka, turns on @Scheduled jobs, builds Feign
 * clients from the file API package and binds every mapper interface in dao.mapper. Component
 * scanning covers the whole com.valdanix.fy package, so beans from sibling modules on the
 * classpath load as well.
 */
package com.valdanix.fy.basic;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * Runs the basic data service, fy-basic-app, and registers it with Eureka.
 */
@EnableEurekaClient
@EnableScheduling
@EnableFeignClients(basePackages = "com.valdanix.fy.file.api")
@MapperScan("com.valdanix.fy.basic.dao.mapper")
@SpringBootApplication(scanBasePackages = "com.valdanix.fy")
public class FyBasicApplication {

	public static void main(String[] args) {
		// Hands control to Spring, which builds the context from the annotations above.
		SpringApplication.run(FyBasicApplication.class, args);
	}

	/**
	 * Lets a Page argument drive the limit and the total of a mapper query.
	 */
	@Bean
	public MybatisPlusInterceptor mybatisPlusInterceptor() {
		MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
		// The MySQL dialect decides how the pagination step writes its LIMIT clause and count
		// query; pointing the service at another database would need a different DbType here.
		interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MYSQL));
		return interceptor;
	}
}
