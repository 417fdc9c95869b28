/*
 * Returns the SmID values of 3D point rows whose point type falls in one of two fixed groups,
 * chosen by an integer code, each wrapped as a NameValueDTO inside a success Result. The
 * ServiceImpl base supplies the usual CRUD over WyPoint3dMapper.
 */
package com.valdanix.fy.basic.service.gis_table.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.api.dto.enums.NodePropertyEnum;
import com.valdanix.fy.basic.api.dto.response.NameValueDTO;
import com.valdanix.fy.basic.dao.entity.gis_table.WyPoint3d;
import com.valdanix.fy.basic.dao.mapper.gis_table.WyPoint3dMapper;
import com.valdanix.fy.basic.service.gis_table.WyPoint3dService;
import com.valdanix.fy.common.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 3D点表 服务实现类
 * </p>
 *
 */
@Service
public class WyPoint3dServiceImpl extends ServiceImpl<WyPoint3dMapper, WyPoint3d> implements WyPoint3dService {

    @Override
    public Result<List<NameValueDTO>> getPointSmidList(Integer type) {
        // Starts empty, so any type other than 1 or 2 yields a success with an empty list; a null
        // type throws NullPointerException when it is unboxed for the comparison.
        List<WyPoint3d> point3ds = new ArrayList<>();
        if (type == 1) {
            // Type 1 matches five NodePropertyEnum names; the ORs sit inside and() so they form
            // one parenthesized condition in the generated WHERE clause.
            point3ds = this.list(new LambdaQueryWrapper<WyPoint3d>()
                    .and(wrapper -> wrapper.eq(WyPoint3d::getPointType, NodePropertyEnum.WJ.getName())
                                            .or().eq(WyPoint3d::getPointType, NodePropertyEnum.PJ.getName())
                                            .or().eq(WyPoint3d::getPointType, NodePropertyEnum.XWJ.getName())
                                            .or().eq(WyPoint3d::getPointType, NodePropertyEnum.YLJ.getName())
                                            .or().eq(WyPoint3d::getPointType, NodePropertyEnum.YJ.getName())));
        } else if (type == 2) {
            // Type 2 matches only the YB and WB names, grouped the same way.
            point3ds = this.list(new LambdaQueryWrapper<WyPoint3d>()
                    .and(wrapper -> wrapper.eq(WyPoint3d::getPointType, NodePropertyEnum.YB.getName())
                                            .or().eq(WyPoint3d::getPointType, NodePropertyEnum.WB.getName())));
        }

        List<NameValueDTO> dtos = new ArrayList<>();
        point3ds.forEach(point3d -> {
            NameValueDTO dto = new NameValueDTO();
            // Only the id is filled, from SmID.
            dto.setId(point3d.getSmID());
            dtos.add(dto);
        });
        return Result.success(dtos);
    }
}
