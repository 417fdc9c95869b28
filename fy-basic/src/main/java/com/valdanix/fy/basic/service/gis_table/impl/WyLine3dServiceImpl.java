/*
 * Lists the SmID values of 3D line rows with a given net type as NameValueDTO objects wrapped in a
 * success Result; the remaining CRUD operations come from the MyBatis-Plus ServiceImpl base over
 * WyLine3dMapper.
 */
package com.valdanix.fy.basic.service.gis_table.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.api.dto.response.NameValueDTO;
import com.valdanix.fy.basic.dao.entity.gis_table.WyLine3d;
import com.valdanix.fy.basic.dao.mapper.gis_table.WyLine3dMapper;
import com.valdanix.fy.basic.service.gis_table.WyLine3dService;
import com.valdanix.fy.common.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 3D管线表 服务实现类
 * </p>
 *
 */
@Service
public class WyLine3dServiceImpl extends ServiceImpl<WyLine3dMapper, WyLine3d> implements WyLine3dService {

    @Override
    public Result<List<NameValueDTO>> getLineSmidList(String netType) {
        // Net type is matched by exact equality; when no row matches, the method still returns a
        // success wrapping an empty list.
        List<WyLine3d> line3ds = this.list(new LambdaQueryWrapper<WyLine3d>(). eq(WyLine3d::getNetType, netType));
        List<NameValueDTO> dtos = new ArrayList<>();
        line3ds.forEach(line3d -> {
            NameValueDTO dto = new NameValueDTO();
            // Only id is set from SmID; the other DTO fields keep their defaults.
            dto.setId(line3d.getSmID());
            dtos.add(dto);
        });
        return Result.success(dtos);
    }
}
