/*
 * Extends the IService operations for HsFile with calls that add records, look files up by an id
 * list or an id string, and accept a multipart upload. The upload carries its type, coordinates,
 * patrol record id, version and description alongside the file. Most calls answer in a Result,
 * while getFiles and getAppUrl return plain values.
 */
package com.valdanix.fy.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.fy.basic.api.dto.request.FileRecordDto;
import com.valdanix.fy.basic.api.dto.response.HsFileDTO;
import com.valdanix.fy.basic.dao.entity.HsFile;
import com.valdanix.fy.common.api.Result;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface HsFileService extends IService<HsFile> {

    Result addFile(FileRecordDto fileRecordDto);

    Result<HsFile> addFileTyy(HsFile hsFile);

    Result<List<HsFile>> getFileTyy(List<Integer> ids);

    List<HsFileDTO> getFiles(String idStr);

    Result upload(MultipartFile multipartFile, String name, Integer type, String longitude, String latitude, Integer patrolRecordId, String version, String des);

    HsFile getAppUrl();
}
