/*
 * Manages water-quality monitoring stations on top of MyBatis-Plus ServiceImpl: paged and plain
 * listing with keyword filters, detail lookup by id or code, create or update, Excel export and
 * import, uniqueness checks, and a summary of which bound points are online. The listing and
 * detail paths copy station fields (and threshold fields, for detail) into WaterQualityDetailDTO
 * and then attach a river DTO built from the receiving-water-body service. getList and
 * getStationByRiver also set upper and lower alarm flags from per-station alarm record counts.
 * Import sends every parsed row through addOrUpdate, so the defaults for new stations apply to
 * imported rows as well.
 */
package com.valdanix.fy.basic.service.impl;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.api.dto.enums.StationEnum;
import com.valdanix.fy.basic.api.dto.response.BindStationStateDTO;
import com.valdanix.fy.basic.api.dto.response.LqReceivingWaterBodyDetailDTO;
import com.valdanix.fy.basic.api.dto.response.WaterQualityDetailAndRiverDTO;
import com.valdanix.fy.basic.api.dto.response.WaterQualityDetailDTO;
import com.valdanix.fy.basic.api.dto.response.WaterQualityThresholdDTO;
import com.valdanix.fy.basic.dao.entity.HsPoint;
import com.valdanix.fy.basic.dao.entity.LqReceivingWaterBody;
import com.valdanix.fy.basic.dao.entity.WaterQualityStation;
import com.valdanix.fy.basic.dao.mapper.HsFactorAlarmCycleRecordMapper;
import com.valdanix.fy.basic.dao.mapper.WaterQualityStationMapper;
import com.valdanix.fy.basic.service.HsFactorAlarmCycleRecordService;
import com.valdanix.fy.basic.service.HsPointService;
import com.valdanix.fy.basic.service.LqReceivingWaterBodyService;
import com.valdanix.fy.basic.service.WaterQualityStationService;
import com.valdanix.fy.common.api.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 水质监测站表 服务实现类
 * </p>
 *
 */
@Service
public class WaterQualityStationServiceImpl extends ServiceImpl<WaterQualityStationMapper, WaterQualityStation> implements WaterQualityStationService {

    /**
     * Runs the custom getPage and queryWqThresHold queries as well as plain selectList calls.
     */
    @Resource
    private WaterQualityStationMapper waterQualityStationMapper;

    @Resource
    private HsPointService hsPointService;


    @Resource
    private LqReceivingWaterBodyService receivingWaterBodyService;

    @Resource
    private HsFactorAlarmCycleRecordService factorAlarmCycleRecordService;

    /**
     * Supplies the per-station upper and lower alarm counts read by getList and getStationByRiver.
     */
    @Resource
    private HsFactorAlarmCycleRecordMapper factorAlarmCycleRecordMapper;

    @Override
    public IPage<WaterQualityDetailDTO> getAllByPage(Page page, String code, Boolean isOnline) {
        // Column names carry the s. prefix, so they must match the alias that the getPage query
        // gives the station table.
        QueryWrapper<WaterQualityDetailDTO> wrapper = new QueryWrapper<>();
        wrapper.eq("s.is_deleted",0);
        if (StrUtil.isNotBlank(code)) {
            // Nesting the OR inside and(...) keeps it in parentheses, so it cannot bypass the
            // deletion filter: keyword "A1" gives s.is_deleted = 0 AND (s.code LIKE '%A1%' OR
            // s.name LIKE '%A1%').
            wrapper.and(e -> e.like("s.code", code).or().like("s.name", code));
        }

        if (null != isOnline) {
            wrapper.eq("s.is_online", isOnline);
        }

        IPage<WaterQualityDetailDTO> iPage = waterQualityStationMapper.getPage(page, wrapper);
        if (CollUtil.isNotEmpty(iPage.getRecords())) {
            for (WaterQualityDetailDTO record : iPage.getRecords()) {

                // 返回河流信息
                if (record.getRiverId()!=null) {
                    // One lookup runs per record that has a river id. If the river row is missing,
                    // an empty DTO is still set, so river is non-null whenever riverId is set.
                    LqReceivingWaterBody byId = receivingWaterBodyService.getById(record.getRiverId());
                    LqReceivingWaterBodyDetailDTO dto = new LqReceivingWaterBodyDetailDTO();
                    if (null != byId) {
                        BeanUtils.copyProperties(byId, dto);
                    }
                    record.setRiver(dto);
                }
            }
        }
        return iPage;
    }

    @Override
    public List<WaterQualityDetailDTO> getList(String code, Boolean isOnline, String name) {
        List<WaterQualityDetailDTO> detailDTOList = new ArrayList<>();
        QueryWrapper<WaterQualityStation> wrapper = new QueryWrapper<>();
        // The same keyword rule as the paged query applies, and a separate name adds a further
        // AND: code "X" with name "Y" gives is_deleted = 0 AND (code LIKE '%X%' OR name LIKE
        // '%X%') AND name LIKE '%Y%'.
        wrapper.eq("is_deleted",0);
        if (StrUtil.isNotBlank(code)) {
            wrapper.and(e -> e.like("code", code).or().like("name", code));
        }
        if (null != isOnline) {
            wrapper.eq("is_online", isOnline);
        }
        if(StringUtils.hasText(name)){
            wrapper.like("name", name);
        }
        List<WaterQualityStation> list = waterQualityStationMapper.selectList(wrapper);
        if (CollUtil.isNotEmpty(list)) {
            for (WaterQualityStation waterQualityStation : list) {
                WaterQualityDetailDTO waterQualityDetailDTO = new WaterQualityDetailDTO();
                BeanUtils.copyProperties(waterQualityStation, waterQualityDetailDTO);
                // The flag is true when the mapper counts at least one upper alarm record for this
                // station id. The lower count below works the same way.
                Integer countUpper = factorAlarmCycleRecordMapper.selectCountUpper(waterQualityStation.getId());
                if (countUpper > 0) {
                    waterQualityDetailDTO.setIsAlarmUpper(true);
                } else {
                    waterQualityDetailDTO.setIsAlarmUpper(false);
                }

                Integer countLower = factorAlarmCycleRecordMapper.selectCountLower(waterQualityStation.getId());
                if (countLower > 0) {
                    waterQualityDetailDTO.setIsAlarmLower(true);
                } else {
                    waterQualityDetailDTO.setIsAlarmLower(false);
                }
                // 返回河流信息
                if (waterQualityStation.getRiverId()!=null) {
                    // Reads riverId from the DTO, which holds the value just copied from the
                    // station.
                    LqReceivingWaterBody byId = receivingWaterBodyService.getById(waterQualityDetailDTO.getRiverId());
                    LqReceivingWaterBodyDetailDTO dto = new LqReceivingWaterBodyDetailDTO();
                    if (null != byId) {
                        BeanUtils.copyProperties(byId, dto);
                    }
                    waterQualityDetailDTO.setRiver(dto);
                }
                detailDTOList.add(waterQualityDetailDTO);
            }
        }
        return detailDTOList;
    }

    @Override
    public Result deleteByIds(List<Integer> ids) {
        // Reports success without checking what removeByIds returned.
        this.removeByIds(ids);
        return Result.success("成功");
    }

    @Override
    @Transactional
    public Result addOrUpdate(WaterQualityDetailDTO detailDTO) {
        WaterQualityStation station = new WaterQualityStation();
        BeanUtils.copyProperties(detailDTO, station);
        // Only a station without an id, which saveOrUpdate will insert, is forced online here.
        if (null == detailDTO.getId()) {
            station.setOnline(true);
        }
        if (null == detailDTO.getId() && null == detailDTO.getOrderField()) {
            // Only new stations get the default; on update a missing orderField keeps the stored
            // value.
            station.setOrderField(9999);
        }
        // saveOrUpdate inserts when the id is null and otherwise updates the row with that id.
        this.saveOrUpdate(station);
        return Result.success(station);
    }

    @Override
    public Result getDetail(Integer id) {
        WaterQualityDetailDTO detailDTO = new WaterQualityDetailDTO();

        // The threshold query is keyed by id here, with the code argument left null.
        WaterQualityThresholdDTO waterQualityThresholdDTO = waterQualityStationMapper.queryWqThresHold(null,id);
        if(waterQualityThresholdDTO != null) {
            BeanUtils.copyProperties(waterQualityThresholdDTO, detailDTO);
        }

        WaterQualityStation station = this.getById(id);
        if (null != station) {
            // Station fields are copied after the threshold fields, so where both share a property
            // name the station value wins. With no station, the DTO keeps only threshold data.
            BeanUtils.copyProperties(station, detailDTO);
        }

        HsPoint point = hsPointService.getOne(new LambdaQueryWrapper<HsPoint>()
                .eq(HsPoint::getCode, null == station ? null : station.getBelongPointCode()));

        // The river id may have come from either copy above; the river DTO is empty when no river
        // row matches.
        if (detailDTO.getRiverId()!=null) {
            // 返回河流信息
            LqReceivingWaterBody byId = receivingWaterBodyService.getById(detailDTO.getRiverId());
            LqReceivingWaterBodyDetailDTO dto = new LqReceivingWaterBodyDetailDTO();
            if (null != byId) {
                BeanUtils.copyProperties(byId, dto);
            }
            detailDTO.setRiver(dto);
        }

        return Result.success(detailDTO);
    }

    @Override
    public Workbook exportWaterLevel(String code) {
        LambdaQueryWrapper<WaterQualityStation> wrapper = new LambdaQueryWrapper<>();
        // Newest stations come first. Only the code filter applies here; no is_deleted condition
        // is added, unlike in getList.
        wrapper.orderByDesc(WaterQualityStation::getCreateTime);
        if (StrUtil.isNotBlank(code)) {
            wrapper.like(WaterQualityStation::getCode, code);
        }
        List<WaterQualityStation> stations = this.list(wrapper);
        List<WaterQualityDetailDTO> detailDTOS = new ArrayList<>();
        stations.forEach(a -> {
            WaterQualityDetailDTO dto = new WaterQualityDetailDTO();
            BeanUtils.copyProperties(a, dto);
            detailDTOS.add(dto);
        });
        ExportParams params = new ExportParams();
        // easypoi derives the sheet columns from WaterQualityDetailDTO's Excel mapping, so
        // exported columns follow that DTO and not the entity.
        return ExcelExportUtil.exportExcel(params, WaterQualityDetailDTO.class, detailDTOS);
    }

    @Override
    public Workbook exportWaterLevelTemplate() {
        String sheetName = "水位监测站模板";
        String title = "水位监测站模板";
        ExportParams exportParams = new ExportParams(title, sheetName);
        // With an empty data list the workbook holds only the title and header rows, which matches
        // the one title row and one header row that importWaterLevel skips.
        return ExcelExportUtil.exportExcel(exportParams, WaterQualityDetailDTO.class, new ArrayList<>());
    }

    @Override
    public Result importWaterLevel(MultipartFile file) {
        // Reads the template's layout: one title row, then one header row.
        ImportParams params = new ImportParams();
        params.setTitleRows(1);
        params.setHeadRows(1);
        try {
            // Any exception, whether from reading the upload or from saving a row, becomes a fail
            // result and is not rethrown.
            List<WaterQualityDetailDTO> rows = ExcelImportUtil.importExcel(file.getInputStream(), WaterQualityDetailDTO.class, params);
            rows.forEach(this::addOrUpdate);
        } catch (Exception e) {
            return Result.fail("导入失败");
        }
        return Result.success("成功");
    }

    @Override
    public Result judgeCode(String code, Integer id) {
        // A true result means the code is already used by another station. With station 5 holding
        // "W1", judgeCode("W1", 5) gives false, judgeCode("W1", 7) gives true and judgeCode("W1",
        // null) gives true.
        Boolean flag = false;
        // getOne expects at most one station with this code.
        WaterQualityStation station = this.getOne(new LambdaQueryWrapper<WaterQualityStation>()
                .eq(WaterQualityStation::getCode, code));
        if (null != id) {
            if (null != station && !station.getId().equals(id)) {
                flag = true;
            }
        } else {
            if (null != station) {
                flag = true;
            }
        }
        return Result.success(flag);
    }

    @Override
    public Result judgeName(String name, Integer id) {
        // Uses the same rule as judgeCode, applied to the station name: an edit may keep its own
        // name, and a new station may not reuse any existing one.
        Boolean flag = false;
        WaterQualityStation station = this.getOne(new LambdaQueryWrapper<WaterQualityStation>()
                .eq(WaterQualityStation::getName, name));
        if (null != id) {
            if (null != station && !station.getId().equals(id)) {
                flag = true;
            }
        } else {
            if (null != station) {
                flag = true;
            }
        }
        return Result.success(flag);
    }

    @Override
    public Result judgeManHole(String code, Integer id) {
        Boolean flag = false;
        // Checks belongPointCode, so one point can be bound to at most one station. The station
        // with the given id may keep its own binding.
        WaterQualityStation station = this.getOne(new LambdaQueryWrapper<WaterQualityStation>()
                .eq(WaterQualityStation::getBelongPointCode, code));
        if (null != id) {
            if (null != station && !station.getId().equals(id)) {
                flag = true;
            }
        } else {
            if (null != station) {
                flag = true;
            }
        }
        return Result.success(flag);
    }

    @Override
    public Result<WaterQualityDetailDTO> getDetailByCode(String code) {
        WaterQualityDetailDTO detailDTO = new WaterQualityDetailDTO();

        // Mirrors getDetail but keys both the threshold query and the station lookup by code, with
        // the id argument passed as null.
        WaterQualityThresholdDTO waterQualityThresholdDTO = waterQualityStationMapper.queryWqThresHold(code,null);
        if(waterQualityThresholdDTO != null) {
            BeanUtils.copyProperties(waterQualityThresholdDTO, detailDTO);
        }

        WaterQualityStation station = this.getOne(new LambdaQueryWrapper<WaterQualityStation>()
                .eq(WaterQualityStation::getCode, code));
        if (null != station) {
            BeanUtils.copyProperties(station, detailDTO);
        }

        if (detailDTO.getRiverId()!=null) {
            // 返回河流信息
            LqReceivingWaterBody byId = receivingWaterBodyService.getById(detailDTO.getRiverId());
            LqReceivingWaterBodyDetailDTO dto = new LqReceivingWaterBodyDetailDTO();
            if (null != byId) {
                BeanUtils.copyProperties(byId, dto);
            }
            detailDTO.setRiver(dto);
        }

        return Result.success(detailDTO);
    }

    @Override
    public Result<BindStationStateDTO> getBindStation() {
        BindStationStateDTO bindStationState = new BindStationStateDTO();

        List<WaterQualityStation> waterQualityStationList = this.getBaseMapper().selectList(new LambdaQueryWrapper<WaterQualityStation>()
                .eq(WaterQualityStation::getDeleted, 0));

        // Stations without a bound point are dropped before the point query.
        List<String> pointCodes = waterQualityStationList.stream().filter(e -> e.getBelongPointCode() != null).map(e -> e.getBelongPointCode()).collect(Collectors.toList());

        if(CollUtil.isNotEmpty(pointCodes)){
            // Keeps only codes that exist as points, so a code naming no point is ignored.
            List<HsPoint> pointList = hsPointService.getBaseMapper().selectList(new LambdaQueryWrapper<HsPoint>()
                    .in(HsPoint::getCode, pointCodes));
            List<String> pointCodesFilter = pointList.stream()
                    .filter(e -> e.getCode() != null)
                    .map(p -> p.getCode()).collect(Collectors.toList());
            // If no codes survive either step, the lists are never set and the DTO is returned as
            // constructed.
            if(CollUtil.isNotEmpty(pointCodesFilter)){
                // Re-reads non-deleted stations bound to the surviving points and splits their
                // point codes by online state. For example, A on P1 online, B on P2 offline and C
                // on P9 with no matching point give inLine [P1] and offLine [P2].
                List<WaterQualityStation> waterQualityStationFilterList = this.getBaseMapper().selectList(new LambdaQueryWrapper<WaterQualityStation>()
                        .in(WaterQualityStation::getBelongPointCode, pointCodesFilter).eq(WaterQualityStation::getDeleted , 0));
                List<String> inLineList = waterQualityStationFilterList.stream().filter(e -> e.getOnline()).map(e -> e.getBelongPointCode()).collect(Collectors.toList());
                List<String> offLineList = waterQualityStationFilterList.stream().filter(e -> !e.getOnline()).map(e -> e.getBelongPointCode()).collect(Collectors.toList());
                bindStationState.setInLineList(inLineList);
                bindStationState.setOffLineList(offLineList);
            }
        }

        return Result.success(bindStationState);
    }

    @Override
    public Result<List<WaterQualityDetailAndRiverDTO>> getStationByRiver()
    {
        List<WaterQualityDetailAndRiverDTO> results = Lists.newArrayList();

        // Takes every station that has a river id. No is_deleted condition is applied here.
        List<WaterQualityStation> stations = this.list(new LambdaQueryWrapper<WaterQualityStation>()
                .isNotNull(WaterQualityStation::getRiverId));

        for(WaterQualityStation s : stations)
        {
            WaterQualityDetailAndRiverDTO dto = new WaterQualityDetailAndRiverDTO();
            BeanUtils.copyProperties(s, dto);



            // Reads through the river service's base mapper. A missing river still yields an empty
            // river DTO, as in the other paths.
            LqReceivingWaterBody river = receivingWaterBodyService.getBaseMapper().selectById(s.getRiverId());
            LqReceivingWaterBodyDetailDTO detail = new LqReceivingWaterBodyDetailDTO();
            if (null != river) {
                BeanUtils.copyProperties(river, detail);
            }
            dto.setRiver(detail);

            // The alarm flags are set the same way as in getList: true when the count is above
            // zero.
            Integer countUpper = factorAlarmCycleRecordMapper.selectCountUpper(s.getId());
            if(countUpper > 0){
                dto.setIsAlarmUpper(true);
            }else{
                dto.setIsAlarmUpper(false);
            }

            Integer countLower = factorAlarmCycleRecordMapper.selectCountLower(s.getId());
            if(countLower > 0){
                dto.setIsAlarmLower(true);
            }else{
                dto.setIsAlarmLower(false);
            }

            results.add(dto);
        }

        return Result.success(results);
    }

    @Override
    public List<WaterQualityStation> getByIds(List<Integer> ids) {
        return this.listByIds(ids);
    }
    @Override
    public boolean match(StationEnum stationEnum) {
        // Returns true only for StationEnum.WATER_QUALITY; comparing with == is sufficient for
        // enum constants.
        return StationEnum.WATER_QUALITY == stationEnum;
    }
}
