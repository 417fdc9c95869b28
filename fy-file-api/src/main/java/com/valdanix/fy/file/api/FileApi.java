/*
 * Declares a Feign client for the fy-file-app service that posts one multipart file to its upload
 * endpoint and returns a Result. When the remote call fails and the fallback is triggered, the
 * call goes to FileApiCallBack, which returns a fixed failure Result.
 */
package com.valdanix.fy.file.api;

import com.valdanix.fy.common.api.Result;
import com.valdanix.fy.file.callback.FileApiCallBack;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.multipart.MultipartFile;

@FeignClient(
        name = "fy-file-app",
        fallback = FileApiCallBack.class
)
public interface FileApi {

    @ApiOperation("文件上传")
    @PostMapping(value = "/feign/file/upload", consumes= MediaType.MULTIPART_FORM_DATA_VALUE)
    Result upload(MultipartFile file);
}
