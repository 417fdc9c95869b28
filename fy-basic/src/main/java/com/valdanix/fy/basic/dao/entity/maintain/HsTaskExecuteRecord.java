/*
 * Links one task of a given type to its target through targetId and tracks its state in an integer
 * status, so the state stays readable after a restart.
 */
package com.valdanix.fy.basic.dao.entity.maintain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 任务执行记录; status as TaskExecuteRecordStatusEnum.type
 */
@Data
@TableName("hs_task_execute_record")
public class HsTaskExecuteRecord {

    /**
     * Generated by the database on insert and written back here.
     */
    @TableId(type = IdType.AUTO)
    private Integer id;

    private Integer type;

    private Integer targetId;

    private Integer status;
}
