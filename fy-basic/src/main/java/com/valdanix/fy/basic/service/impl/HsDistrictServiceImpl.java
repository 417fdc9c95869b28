/*
 * Manages district records and the point and info rows tied to them by district id. Deleting a
 * district also deletes those linked rows. Saving a district replaces its point list whenever a
 * non-empty list is sent. The task-record query takes rows from a custom mapper query and derives
 * each row's status from task execute records grouped by target id. Name checks and organization
 * lookups read single rows.
 */
package com.valdanix.fy.basic.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.api.dto.enums.TaskExecuteRecordStatusEnum;
import com.valdanix.fy.basic.api.dto.request.DistrictRequestDTO;
import com.valdanix.fy.basic.api.dto.request.LqDistrictPointDTO;
import com.valdanix.fy.basic.api.dto.response.DistrictTaskRecord;
import com.valdanix.fy.basic.dao.entity.HsDistrict;
import com.valdanix.fy.basic.dao.entity.LqDistrictInfo;
import com.valdanix.fy.basic.dao.entity.LqDistrictPoint;
import com.valdanix.fy.basic.dao.entity.maintain.HsTaskExecuteRecord;
import com.valdanix.fy.basic.dao.entity.sys.HsSysOrganization;
import com.valdanix.fy.basic.dao.mapper.HsDistrictMapper;
import com.valdanix.fy.basic.dao.mapper.maintain.HsTaskExecuteRecordMapper;
import com.valdanix.fy.basic.service.HsDistrictService;
import com.valdanix.fy.basic.service.LqDistrictInfoService;
import com.valdanix.fy.basic.service.LqDistrictPointService;
import com.valdanix.fy.basic.service.sys.HsSysOrganizationService;
import com.valdanix.fy.common.api.Result;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HsDistrictServiceImpl extends ServiceImpl<HsDistrictMapper, HsDistrict> implements HsDistrictService {

    /**
     * districtMapper serves the custom task-record query; recordMapper supplies the execute
     * records that decide each row's status.
     */
    @Resource
    private HsDistrictMapper districtMapper;
    @Resource
    private HsTaskExecuteRecordMapper recordMapper;

    /**
     * These three services give access to the point, info and organization tables that deletes,
     * saves and lookups reach by district id.
     */
    @Autowired
    private LqDistrictPointService districtPointService;
    @Autowired
    private LqDistrictInfoService districtInfoService;
    @Autowired
    private HsSysOrganizationService organizationService;

    @Override
    public Result deleteById(Integer id) {
        // A missing district returns a fail result before anything is deleted, so linked rows are
        // only removed for a district that exists.
        HsDistrict hsDistrict = this.getById(id);
        if (null == hsDistrict) {
            return Result.fail("无对应片区");
        }

        //删除本地数据
        this.removeById(id);
        //district 点删除
        districtPointService.getBaseMapper().delete(new LambdaQueryWrapper<LqDistrictPoint>()
                .eq(LqDistrictPoint::getDistrict, id));
        // 删除片区关联信息
        districtInfoService.getBaseMapper().delete(new LambdaQueryWrapper<LqDistrictInfo>()
                .eq(LqDistrictInfo::getDistrictId, id));
        return Result.success("成功");
    }

    @Override
    public Result addOrUpdate(DistrictRequestDTO districtRequestDTO) {
        // DTO fields are copied onto a fresh entity, so saveOrUpdate inserts when the DTO id is
        // null and updates that row otherwise.
        HsDistrict district = new HsDistrict();
        BeanUtils.copyProperties(districtRequestDTO, district);
        // A null order field is stored as 9999; any other value is kept as copied.
        if (null == districtRequestDTO.getOrderField()) {
            district.setOrderField(9999);
        }
        this.saveOrUpdate(district);
        // Points are touched only when the list has entries, so on update a null or empty list
        // leaves the stored points as they are.
        if (CollUtil.isNotEmpty(districtRequestDTO.getDistrictPoint())) {
            List<LqDistrictPoint> districtPoints = Lists.newArrayList();
            for (LqDistrictPointDTO pointDTO : districtRequestDTO.getDistrictPoint()) {
                LqDistrictPoint districtPoint = new LqDistrictPoint();
                BeanUtils.copyProperties(pointDTO, districtPoint);
                // The id is read after the save, so points for a new district get the generated
                // id.
                districtPoint.setDistrict(district.getId());
                districtPoints.add(districtPoint);
            }
            // A new district just inserts its points; an existing one first removes its undeleted
            // points, so the sent list replaces the old set instead of merging with it.
            if (districtRequestDTO.getId() == null) {
                districtPointService.saveBatch(districtPoints);
            } else {
                districtPointService.remove(new LambdaQueryWrapper<LqDistrictPoint>()
                        .eq(LqDistrictPoint::getDistrict, districtRequestDTO.getId())
                        .eq(LqDistrictPoint::getDeleted, 0));
                districtPointService.saveBatch(districtPoints);
            }
        }
        return Result.success(district);
    }

    @Override
    public Result judgeName(String name, Integer id) {
        Boolean flag = false;
        HsDistrict district = this.getOne(new LambdaQueryWrapper<HsDistrict>()
                .eq(HsDistrict::getDistrictName, name));
        if (null != id){
            if (null != district && !district.getId().equals(id)){
                flag = true;
            }
        }else {
            if (null != district){
                flag=true;
            }
        }
        return Result.success(flag);
    }

    @Override
    public Result<List<DistrictTaskRecord>> getDistrictTaskRecord(String keyWord, String startTime, String endTime) {
        List<DistrictTaskRecord> list = this.districtMapper.getDistrictTaskRecord(keyWord, startTime, endTime);
        if (CollUtil.isNotEmpty(list)) {
            List<Integer> districtIds = list.stream().map(DistrictTaskRecord::getId).collect(Collectors.toList());
            // Only four columns are loaded, and records of any type match on target id alone, then
            // they are grouped by that id.
            Map<Integer, List<HsTaskExecuteRecord>> collect = recordMapper.selectList(new LambdaQueryWrapper<HsTaskExecuteRecord>()
                            .select(HsTaskExecuteRecord::getId, HsTaskExecuteRecord::getType, HsTaskExecuteRecord::getTargetId, HsTaskExecuteRecord::getStatus)
                            .in(HsTaskExecuteRecord::getTargetId, districtIds))
                    .stream().collect(Collectors.groupingBy(HsTaskExecuteRecord::getTargetId));
            if (collect != null && collect.size() > 0) {
                list.forEach(taskRecord -> {
                    List<HsTaskExecuteRecord> hsTaskExecuteRecords = collect.get(taskRecord.getId());
                    if (CollUtil.isNotEmpty(hsTaskExecuteRecords)) {
                        long count = hsTaskExecuteRecords.stream()
                                .filter(executeRecord -> executeRecord.getStatus().equals(TaskExecuteRecordStatusEnum.EXECUTING.getType())).count();
                        if (count == 0) {
                            // 结束
                            taskRecord.setStatus(1);
                            taskRecord.setStatusName(TaskExecuteRecordStatusEnum.END.getDesc());
                        } else {
                            //执行中
                            taskRecord.setStatus(0);
                            taskRecord.setStatusName(TaskExecuteRecordStatusEnum.EXECUTING.getDesc());
                        }
                    } else {
                        // 无任务
                        taskRecord.setStatus(2);
                        taskRecord.setStatusName(TaskExecuteRecordStatusEnum.INIT.getDesc());
                    }
                });
            } else {
                // No execute record matched any district, so every row gets status 2.
                list.forEach(taskRecord -> {
                    taskRecord.setStatus(2);
                    taskRecord.setStatusName(TaskExecuteRecordStatusEnum.INIT.getDesc());
                });
            }
        }
        return Result.success(list);
    }

    @Override
    public Result getTargetUnitByDistrictId(Integer districtId) {
        HsDistrict district = getById(districtId);
        if (district ==null){
            return Result.fail("无对应片区");
        }
        HsSysOrganization organization = organizationService.getBaseMapper().selectById(district.getOrganizationId());
        return Result.success(organization);
    }
}
