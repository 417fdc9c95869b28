/*
 * Supplies lookup data: id-to-name maps of districts, roads, organizations and water level or flow
 * stations; NameValueDTO lists of monitoring stations and receiving water bodies; and code lists
 * of lines and points grouped by road. Each method reads a whole table, or a filtered list,
 * through its injected MyBatis-Plus service and reshapes the rows, so every call queries the
 * database afresh. Station lookups by StationEnum go through CommonService beans that
 * setApplicationContext collects from the Spring context, so getStationsByTypeAndIds depends on
 * that callback having run first.
 */
package com.valdanix.fy.basic.service.helper;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.valdanix.fy.basic.api.dto.enums.AppendantPointEnum;
import com.valdanix.fy.basic.api.dto.enums.StationEnum;
import com.valdanix.fy.basic.api.dto.response.NameValueDTO;
import com.valdanix.fy.basic.dao.entity.HsLine;
import com.valdanix.fy.basic.dao.entity.HsPoint;
import com.valdanix.fy.basic.dao.entity.HsRainStation;
import com.valdanix.fy.basic.dao.entity.HsWaterFlowStation;
import com.valdanix.fy.basic.dao.entity.HsWaterLevelStation;
import com.valdanix.fy.basic.dao.entity.LqReceivingWaterBody;
import com.valdanix.fy.basic.dao.entity.WaterQualityStation;
import com.valdanix.fy.basic.service.HsDistrictService;
import com.valdanix.fy.basic.service.HsLineService;
import com.valdanix.fy.basic.service.HsPointService;
import com.valdanix.fy.basic.service.HsRainStationService;
import com.valdanix.fy.basic.service.HsRoadService;
import com.valdanix.fy.basic.service.HsWaterFlowStationService;
import com.valdanix.fy.basic.service.HsWaterLevelStationService;
import com.valdanix.fy.basic.service.LqReceivingWaterBodyService;
import com.valdanix.fy.basic.service.WaterQualityStationService;
import com.valdanix.fy.basic.service.sys.HsSysOrganizationService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class BusinessHelper implements ApplicationContextAware {

    @Resource
    private HsDistrictService hsDistrictService;
    @Resource
    private HsRoadService hsRoadService;
    @Resource
    private HsSysOrganizationService hsSysOrganizationService;
    @Resource
    private HsWaterLevelStationService hsWaterLevelStationService;
    @Resource
    private HsWaterFlowStationService hsWaterFlowStationService;
    @Resource
    private HsPointService hsPointService;
    @Resource
    private HsLineService hsLineService;
    @Resource
    private WaterQualityStationService waterQualityStationService;
    @Resource
    private HsRainStationService hsRainStationService;
    @Resource
    private LqReceivingWaterBodyService lqReceivingWaterBodyService;

    /**
     * Filled once from the Spring context; empty when no CommonService beans exist, and it is read
     * by getServiceByType.
     */
    private List<CommonService> commonServices;

    /**
     * Spring invokes this while initializing the bean, gathering every bean that implements
     * CommonService regardless of its generic type.
     */
    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        Map<String, CommonService> commonMap = applicationContext.getBeansOfType(CommonService.class);
        if (commonMap != null) {
            commonServices = new ArrayList<>(commonMap.values());
        }
    }

    /**
     * Finds the service that claims the given station type and delegates the id lookup to it, so
     * results carry whatever concrete CommonStation type that service returns.
     */
    public  List<CommonStation> getStationsByTypeAndIds(StationEnum stationEnum, List<Integer> ids){
        CommonService serviceByType = getServiceByType(stationEnum);
        return serviceByType.getByIds(ids);
    }

    /**
     * Returns the first service in list order whose match accepts the enum, or null when none
     * does; with several matches, the context's bean order decides.
     */
    private CommonService getServiceByType(StationEnum stationEnum) {
        for (CommonService commonService : commonServices) {
            if(commonService.match(stationEnum)){
                return commonService;
            }
        }
        return null;
    }


    /**
     * Collectors.toMap throws IllegalStateException on a duplicate id and NullPointerException on
     * a null name; the same holds for the four map methods below.
     */
    public Map<Integer, String> getDistrictMap() {
        return hsDistrictService.list().stream().collect(Collectors.toMap(e -> e.getId(), e -> e.getDistrictName()));
    }

    public Map<Integer, String> getRoads() {
        return hsRoadService.list().stream().collect(Collectors.toMap(e -> e.getId(), e -> e.getRoadName()));
    }

    public Map<Integer, String> getOrganization() {
        return hsSysOrganizationService.list().stream().collect(Collectors.toMap(e -> e.getId(), e -> e.getName()));
    }

    public Map<Integer,String> getWaterLevelStations() {
        return hsWaterLevelStationService.list().stream().collect(Collectors.toMap(e -> e.getId(), e -> e.getName()));
    }

    public Map<Integer,String> getWaterFlowStations() {
        return hsWaterFlowStationService.list().stream().collect(Collectors.toMap(e -> e.getId(), e -> e.getName()));
    }

    /**
     * Merges level and flow station names into one list of DTOs whose value is null and whose name
     * is set.
     */
    public List<NameValueDTO> getDeviceNames() {
        List<String> levelNames = hsWaterLevelStationService.list().stream().map(e -> e.getName()).collect(Collectors.toList());
        List<String> flowNames = hsWaterFlowStationService.list().stream().map(e -> e.getName()).collect(Collectors.toList());
        // The HashSet removes names shared by both tables: level names A, B and flow names B, C
        // give three DTOs, A, B and C, in no defined order.
        Set<String> names = new HashSet<>();
        names.addAll(levelNames);
        names.addAll(flowNames);
        List<NameValueDTO> dtos = new ArrayList<>();
        for (String name : names) {
            dtos.add(new NameValueDTO(null, name));
        }
        return dtos;
    }

    /**
     * Each DTO carries the station id as lid, its name, and the code of the point it belongs to;
     * the water quality and flow variants below build the same shape.
     */
    public List<NameValueDTO>  getLevelDeviceNames() {
        List<HsWaterLevelStation> stations = hsWaterLevelStationService.list();
        List<NameValueDTO> dtos = new ArrayList<>();
        for (HsWaterLevelStation station : stations) {
            NameValueDTO dto = new NameValueDTO();
            dto.setLid(station.getId());
            dto.setName(station.getName());
            dto.setCode(station.getBelongPointCode());
            dtos.add(dto);
        }
        return dtos;
    }

    public List<NameValueDTO> getWaterQualityDeviceNames() {
        List<WaterQualityStation> stations = waterQualityStationService.list();
        List<NameValueDTO> dtos = new ArrayList<>();
        for (WaterQualityStation station : stations) {
            NameValueDTO dto = new NameValueDTO();
            dto.setLid(station.getId());
            dto.setName(station.getName());
            dto.setCode(station.getBelongPointCode());
            dtos.add(dto);
        }
        return dtos;
    }


    public List<NameValueDTO> getFlowDeviceNames() {
        List<HsWaterFlowStation> stations = hsWaterFlowStationService.list();
        List<NameValueDTO> dtos = new ArrayList<>();
        for (HsWaterFlowStation station : stations) {
            NameValueDTO dto = new NameValueDTO();
            dto.setLid(station.getId());
            dto.setName(station.getName());
            dto.setCode(station.getBelongPointCode());
            dtos.add(dto);
        }
        return dtos;
    }
    /**
     * Builds a two-level list: one entry per road name whose childs hold the codes of that road's
     * lines, followed by flat entries for lines with no road.
     */
    public List<NameValueDTO> listLcodesPage(String type, String code) {
        LambdaQueryWrapper<HsLine> wrapper = new LambdaQueryWrapper<>();
        // Blank filters are skipped, so blank type and blank code together return every line; type
        // must match exactly, while code matches as a substring via LIKE.
        if(StrUtil.isNotBlank(type)){
            wrapper.eq(HsLine::getNetType,type);
        }
        if(StrUtil.isNotBlank(code)){
            wrapper.like(HsLine::getCode,code);
        }
        List<HsLine> allLines = hsLineService.list(wrapper);
        List<NameValueDTO> dtos = new ArrayList<>();

        // lines with a road name are grouped under the road, the rest are listed flat
        Map<String, List<HsLine>> maps = allLines.stream().filter(e -> StrUtil.isNotBlank(e.getRoadName())).collect(Collectors.groupingBy(e -> e.getRoadName()));
        // Lines L1 and L2 on road R and L3 with no road give [{name R, childs [L1, L2]}, {code
        // L3}]; road entries come first, in the map's unspecified key order.
        List<HsLine> lines = allLines.stream().filter(e -> StrUtil.isBlank(e.getRoadName())).collect(Collectors.toList());
        for (String s : maps.keySet()) {
            NameValueDTO dto = new NameValueDTO();
            dto.setName(s);
            List<HsLine> roadLines = maps.get(s);
            List<NameValueDTO> childs = new ArrayList<>();
            if(CollUtil.isNotEmpty(roadLines)){
                for (HsLine line : roadLines) {
                    NameValueDTO childDto = new NameValueDTO();
                    childDto.setCode(line.getCode());
                    childs.add(childDto);
                }
            }
            dto.setChilds(childs);
            dtos.add(dto);
        }
        // Flat entries carry only a code, with no name, which is how callers can tell them from
        // road groups.
        if(CollUtil.isNotEmpty(lines)){
            for (HsLine line : lines) {
                NameValueDTO dto = new NameValueDTO();
                dto.setCode(line.getCode());
                dtos.add(dto);
            }
        }

        return dtos;
    }


    /**
     * Same road-grouped shape as listLcodesPage, built from points filtered by appendant type and
     * code.
     */
    public List<NameValueDTO> listPcodesPage(String type, String code) {
        LambdaQueryWrapper<HsPoint> wrapper = new LambdaQueryWrapper<>();
        if(StrUtil.isNotBlank(type)){
            // The literal type shown here selects points whose appendant is either of two
            // AppendantPointEnum names instead of an exact match on type.
            if (type.equals("篦子")) {
                // The OR is wrapped in and() so that the later code LIKE applies to both
                // alternatives and not only to the second.
                wrapper.and(e -> e.eq(HsPoint::getAppendant, AppendantPointEnum.WU_SHUI_BI.getName()).or().eq(HsPoint::getAppendant, AppendantPointEnum.YU_SHUI_BI.getName()));
            } else {
                wrapper.eq(HsPoint::getAppendant,type);
            }
        }
        if(StrUtil.isNotBlank(code)){
            wrapper.like(HsPoint::getCode,code);
        }
        List<HsPoint> allPoints = hsPointService.list(wrapper);
        List<NameValueDTO> dtos = new ArrayList<>();

        // points with a road name are grouped under the road, the rest are listed flat
        Map<String, List<HsPoint>> maps = allPoints.stream().filter(e -> StrUtil.isNotBlank(e.getRoadName())).collect(Collectors.groupingBy(e -> e.getRoadName()));
        List<HsPoint> points = allPoints.stream().filter(e -> StrUtil.isBlank(e.getRoadName())).collect(Collectors.toList());
        for (String s : maps.keySet()) {
            NameValueDTO dto = new NameValueDTO();
            dto.setName(s);
            List<HsPoint> roadPoints = maps.get(s);
            List<NameValueDTO> childs = new ArrayList<>();
            if(CollUtil.isNotEmpty(roadPoints)){
                for (HsPoint point : roadPoints) {
                    NameValueDTO childDto = new NameValueDTO();
                    childDto.setCode(point.getCode());
                    childs.add(childDto);
                }
            }
            dto.setChilds(childs);
            dtos.add(dto);
        }
        if(CollUtil.isNotEmpty(points)){
            for (HsPoint point : points) {
                NameValueDTO dto = new NameValueDTO();
                dto.setCode(point.getCode());
                dtos.add(dto);
            }
        }

        return dtos;
    }






    /**
     * Rain station DTOs carry only lid and name; no code is set.
     */
    public List<NameValueDTO> getRainDeviceNames() {
        List<HsRainStation> stations = hsRainStationService.list();
        List<NameValueDTO> dtos = new ArrayList<>();
        for (HsRainStation station : stations) {
            NameValueDTO dto = new NameValueDTO();
            dto.setLid(station.getId());
            dto.setName(station.getName());
            dtos.add(dto);
        }
        return dtos;
    }

    /**
     * Maps every receiving water body to a DTO with its id as lid and its name.
     */
    public List<NameValueDTO> listRiverIdPage(String type, String code) {
        List<LqReceivingWaterBody> list = lqReceivingWaterBodyService.list();
        List<NameValueDTO> dtoList = new ArrayList<>();
        for (LqReceivingWaterBody body : list){
            NameValueDTO dto = new NameValueDTO();
            dto.setLid(body.getId());
            dto.setName(body.getName());
            dtoList.add(dto);
        }
        return dtoList;
    }
}
