/*
 * Boots a Spring Boot application that runs a Eureka service registry server and also registers
 * itself as a Eureka client.
 */
package com.valdanix.fy.eureka;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.cloud.netflix.eureka.server.EnableEurekaServer;

@EnableEurekaServer
@EnableEurekaClient
@SpringBootApplication
public class FyEurekaApplication {

	public static void main(String[] args) {
		// Passing args lets command-line options override Spring properties.
		SpringApplication.run(FyEurekaApplication.class, args);
	}
}
