/*
 * Fallback implementation of FileApi. Its upload ignores the file and returns the shared failure
 * Result, so callers get a failed Result rather than an exception.
 */
package com.valdanix.fy.file.callback;

import com.valdanix.fy.common.api.Result;
import com.valdanix.fy.file.api.AbstractClientCallback;
import com.valdanix.fy.file.api.FileApi;

import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

@Component
public class FileApiCallBack extends AbstractClientCallback implements FileApi {

    @Override
    public Result upload(MultipartFile file) {
        return AbstractClientCallback.callbackResult;
    }
}
