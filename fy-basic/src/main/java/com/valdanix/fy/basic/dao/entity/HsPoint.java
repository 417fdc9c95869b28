/*
 * Pipe point row holding its code, its appendant as text and the name of its road as text.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 管点表
 */
@Data
@TableName("hs_point")
public class HsPoint {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String code;

    private String appendant;

    private String roadName;
}
