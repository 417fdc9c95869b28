/*
 * Sewage treatment plant row with its code, name, deal level and deal method;
 * LqSewageTreatmentPlantResDTO mirrors these fields.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 污水处理厂信息表
 */
@Data
@TableName("lq_sewage_treatment_plant")
public class LqSewageTreatmentPlant {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    private String dealLevel;

    private String dealMethod;
}
