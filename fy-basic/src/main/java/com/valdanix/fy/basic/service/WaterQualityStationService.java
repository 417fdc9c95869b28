/*
 * Combines IService CRUD and CommonService for WaterQualityStation and adds detail-DTO queries,
 * edits and checks that answer in a Result, plus spreadsheet export and import through Apache POI
 * Workbook objects.
 */
package com.valdanix.fy.basic.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.fy.basic.api.dto.response.BindStationStateDTO;
import com.valdanix.fy.basic.api.dto.response.WaterQualityDetailAndRiverDTO;
import com.valdanix.fy.basic.api.dto.response.WaterQualityDetailDTO;
import com.valdanix.fy.basic.dao.entity.WaterQualityStation;
import com.valdanix.fy.basic.service.helper.CommonService;
import com.valdanix.fy.common.api.Result;

import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 水质监测站表 服务类
 * </p>
 */
public interface WaterQualityStationService extends IService<WaterQualityStation>, CommonService<WaterQualityStation> {

    /**
     * The page and list queries both filter by code and a nullable Boolean online flag, and the
     * list variant also narrows by name.
     */
    IPage<WaterQualityDetailDTO> getAllByPage(Page page, String code, Boolean isOnline);

    List<WaterQualityDetailDTO> getList(String code, Boolean isOnline, String name);

    Result deleteByIds(List<Integer> ids);

    Result addOrUpdate(WaterQualityDetailDTO detailDTO);

    Result getDetail(Integer id);

    /**
     * The export and the template come back as a POI Workbook, which the caller writes out, while
     * the import takes the uploaded spreadsheet as a MultipartFile.
     */
    Workbook exportWaterLevel(String code);

    Workbook exportWaterLevelTemplate();

    Result importWaterLevel(MultipartFile file);

    /**
     * Each judge method takes the value to check along with an Integer id and answers in a Result.
     */
    Result judgeCode(String code, Integer id);

    Result judgeName(String name, Integer id);

    Result judgeManHole(String code, Integer id);

    Result<WaterQualityDetailDTO> getDetailByCode(String code);

    Result<BindStationStateDTO> getBindStation();

    /**
     * Returns station details paired with river data as a list inside a Result.
     */
    Result<List<WaterQualityDetailAndRiverDTO>> getStationByRiver();
}
