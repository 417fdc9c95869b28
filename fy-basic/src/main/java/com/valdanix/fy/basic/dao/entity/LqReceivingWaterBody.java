/*
 * Receiving water body row with its code, name and type; LqReceivingWaterBodyDetailDTO mirrors
 * these fields.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 受纳水体信息
 */
@Data
@TableName("lq_receiving_water_body")
public class LqReceivingWaterBody {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    private String type;
}
