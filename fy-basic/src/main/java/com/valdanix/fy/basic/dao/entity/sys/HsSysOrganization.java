/*
 * Organization row holding a name, keyed by an id that the database generates on insert.
 */
package com.valdanix.fy.basic.dao.entity.sys;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 组织机构表
 */
@Data
@TableName("hs_sys_organization")
public class HsSysOrganization {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String name;
}
