/*
 * Maps table hs_entity_a_user, keyed by a database-generated id that MyBatis-Plus writes back
 * after insert.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 实体用户关联表
 */
@Data
@TableName("hs_entity_a_user")
public class HsEntityAUser {

    @TableId(type = IdType.AUTO)
    private Integer id;
}
