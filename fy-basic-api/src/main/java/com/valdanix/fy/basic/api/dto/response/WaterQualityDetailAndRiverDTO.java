/*
 * Carries one water quality station's details for API responses: identity, location, contact,
 * online state, latest readings, warning limits, alarm flags and a nested receiving water body.
 * Lombok's @Data generates the accessors, equals, hashCode and toString, and Jackson serializes
 * the fields through those getters.
 */
package com.valdanix.fy.basic.api.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;

@Data
@ApiModel("水质站dto")
public class WaterQualityDetailAndRiverDTO {
    @ApiModelProperty(name = "id", value = "id")
    private Integer id;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "x", value = "经度")
    private String x;

    @ApiModelProperty(name = "y", value = "纬度")
    private String y;

    @ApiModelProperty(name = "gisId", value = "gisId")
    private Integer gisId;

    @ApiModelProperty(name = "location", value = "位置")
    private String location;

    @ApiModelProperty(name = "belongPointCode", value = "所属点位")
    private String belongPointCode;

    @ApiModelProperty(name = "dutyPeople", value = "责任人")
    private String dutyPeople;

    @ApiModelProperty(name = "phone", value = "电话")
    private String phone;

    @ApiModelProperty(name = "online", value = "是否在线")
    private Boolean online;

    /**
     * Nothing in this class keeps isOnline equal to online, so whoever fills the DTO must set both
     * fields.
     */
    @ApiModelProperty(name = "isOnline", value = "是否在线(值和online相同，方便前端和其他设备在线离线字段统一)")
    private Boolean isOnline;

    @ApiModelProperty(name = "installHeight", value = "安装高度")
    private String installHeight;

    /**
     * Readings and limits are plain strings, so no numeric range, unit or format is checked here.
     */
    @ApiModelProperty(name = "lastNh", value = "上次氨氮")
    private String lastNh;

    @ApiModelProperty(name = "lastP", value = "上次总磷")
    private String lastP;

    @ApiModelProperty(name = "lastCod", value = "上次cod")
    private String lastCod;

    @ApiModelProperty(name = "lastPh", value = "上次ph")
    private String lastPh;

    @ApiModelProperty(name = "lastDataTime", value = "上次数据时间")
    private LocalDateTime lastDataTime;
    private Long lastDataTimeLong;

    @ApiModelProperty(name = "orderField", value = "排序")
    private Integer orderField;

    private Boolean isDeleteGis;

    @ApiModelProperty("关联窨井编码")
    private String concatPointCode;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("氨氮预警下限")
    private String nhLowerLimit;

    @ApiModelProperty("氨氮预警上限")
    private String nhUpperLimit;

    /**
     * Lombok names this getter getPLowerLimit, and Jackson's default naming would then expose it
     * as plowerLimit. The annotation keeps the JSON name as pLowerLimit.
     */
    @ApiModelProperty("总磷预警下限")
    @JsonProperty("pLowerLimit")
    private String pLowerLimit;

    /**
     * Same naming fix as pLowerLimit, so the JSON name stays pUpperLimit rather than pupperLimit.
     */
    @ApiModelProperty("总磷预警上限")
    @JsonProperty("pUpperLimit")
    private String pUpperLimit;

    @ApiModelProperty("cod预警下限")
    private String codLowerLimit;

    @ApiModelProperty("cod预警上限")
    private String codUpperLimit;

    @ApiModelProperty("ph预警下限")
    private String phLowerLimit;

    @ApiModelProperty("ph预警上限")
    private String phUpperLimit;

    @ApiModelProperty("窨井性质(雨水井、污水井)")
    private String pointNetType;

    /**
     * Serialized as a nested JSON object, or as null when no receiving water body is set.
     */
    @ApiModelProperty("受纳水体信息")
    private LqReceivingWaterBodyDetailDTO river;

    /**
     * Boxed Booleans, so both alarm flags can be null, which is a different value from false.
     */
    @ApiModelProperty("是否超上限预警")
    private Boolean isAlarmUpper;

    @ApiModelProperty("是否超下限预警")
    private Boolean isAlarmLower;
}
