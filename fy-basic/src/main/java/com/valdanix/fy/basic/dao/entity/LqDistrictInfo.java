/*
 * Row tied to a district by districtId, keyed by a database-generated id.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 片区关联信息
 */
@Data
@TableName("lq_district_info")
public class LqDistrictInfo {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private Integer districtId;
}
