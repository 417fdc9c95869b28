/*
 * Row of GIS table net2d_node, keyed by the auto-increment column SmID, which is named explicitly
 * because it does not follow the camel-case rule.
 */
package com.valdanix.fy.basic.dao.entity.gis_table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 管网节点表
 */
@Data
@TableName("net2d_node")
public class Net2dNode {

    @TableId(value = "SmID", type = IdType.AUTO)
    private Integer smID;
}
