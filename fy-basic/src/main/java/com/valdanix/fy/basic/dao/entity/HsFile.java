/*
 * Row of one stored file: type code, storage address, the fid and id in the file store, optional
 * coordinates, a linked record id, remark, version number and creation time. HsFileDTO exposes its
 * id, name, address and type.
 */
package com.valdanix.fy.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 文件表
 */
@Data
@TableName("hs_file")
public class HsFile {

    /**
     * Generated by the database on insert and written back here.
     */
    @TableId(type = IdType.AUTO)
    private Integer id;

    private String fileName;

    private String address;

    private Integer fileType;

    private String fileDfsFid;

    private Integer fileDfsId;

    private Integer lookCount;

    private String longitude;

    private String latitude;

    private Integer recordId;

    private String remark;

    private String versionNumber;

    private LocalDateTime createTime;
}
