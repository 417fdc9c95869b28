// Stand-in for the file service fy-file-app that FileApi calls: stores uploads in a local folder.
package com.valdanix.fy.file.app;

import com.valdanix.fy.common.api.Result;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * Stores each upload as fid.suffix under file.store-path and answers the record that
 * FileRecordDto describes; the files are served back at file.url.
 */
@EnableEurekaClient
@RestController
@SpringBootApplication
public class FyFileApplication {

    private final AtomicInteger ids = new AtomicInteger();

    @Value("${file.store-path}")
    private String storePath;

    @Value("${file.url}")
    private String url;

    public static void main(String[] args) {
        SpringApplication.run(FyFileApplication.class, args);
    }

    @PostMapping("/feign/file/upload")
    public Result<Map<String, Object>> upload(@RequestParam("file") MultipartFile file) throws IOException {
        String suffix = StringUtils.getFilenameExtension(file.getOriginalFilename());
        String fid = UUID.randomUUID().toString();
        File target = new File(storePath, fid + "." + suffix);
        target.getParentFile().mkdirs();
        file.transferTo(target.getAbsoluteFile());
        Map<String, Object> record = new HashMap<>();
        record.put("id", ids.incrementAndGet());
        record.put("fid", fid);
        record.put("fileName", file.getOriginalFilename());
        record.put("suffix", suffix);
        record.put("fileType", null);
        record.put("seaWeedfsMasterUrl", url);
        return Result.success(record);
    }
}
