/*
 * Sewage plant row of table sewage_plant with a code and a name, keyed by a generated id.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 污水厂表
 */
@Data
@TableName("sewage_plant")
public class SewagePlant {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;
}
