/*
 * Exposes one multipart endpoint, POST /hsFile/upload, that passes the file and its form fields
 * unchanged to HsFileService and returns the service's Result as is.
 */
package com.valdanix.fy.basic.controller;

import com.valdanix.fy.basic.service.HsFileService;
import com.valdanix.fy.common.api.Result;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/hsFile")
public class HsFileController {

    @Resource
    private HsFileService hsFileService;

    /**
     * Stores the file locally; an APK (type 6) also gets a QR code image.
     */
    @PostMapping("/upload")
    public Result upload(@RequestParam("file") MultipartFile file, String name, Integer type, String longitude, String latitude, Integer patrolRecordId, String version, String des) {
        // Every argument but file is an optional plain request parameter, so any of them arrives
        // as null when the form leaves it out; the service must handle those nulls.
        return hsFileService.upload(file, name, type, longitude, latitude, patrolRecordId, version, des);
    }
}
