package com.valdanix.fy.basic.util;

import com.valdanix.fy.basic.api.dto.response.NameValueDTO;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * Stores uploads under the folder that file.upload-path names.
 */
@Component
public class FileUtils {

    private static String uploadPath;

    @Value("${file.upload-path}")
    public void setUploadPath(String path) {
        uploadPath = path;
    }

    /**
     * Saves the file under a unique name; the result's name is the original file name and its
     * value the stored address below the upload folder, starting with "/".
     */
    public static NameValueDTO upload(MultipartFile multipartFile) {
        String originalName = multipartFile.getOriginalFilename();
        String extension = StringUtils.getFilenameExtension(originalName);
        String address = "/" + UUID.randomUUID() + (extension == null ? "" : "." + extension);
        File target = new File(uploadPath, address);
        target.getParentFile().mkdirs();
        try {
            multipartFile.transferTo(target.getAbsoluteFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        NameValueDTO dto = new NameValueDTO();
        dto.setName(originalName);
        dto.setValue(address);
        return dto;
    }
}
