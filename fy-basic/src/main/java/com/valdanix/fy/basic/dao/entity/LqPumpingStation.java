/*
 * Pumping station row with its code, name and type; LqPumpingStationDetailDTO mirrors these
 * fields.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 泵站信息表
 */
@Data
@TableName("lq_pumping_station")
public class LqPumpingStation {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    private String type;
}
