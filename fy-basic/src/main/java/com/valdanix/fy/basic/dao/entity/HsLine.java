/*
 * Pipeline row holding its code and network type, with the road name stored as plain text.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 管线表
 */
@Data
@TableName("hs_line")
public class HsLine {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String code;

    private String netType;

    private String roadName;
}
