/*
 * Records file metadata rows and handles uploads. addFile builds the address from the distributed
 * store fields. A multipart upload is stored through FileUtils and recorded as a row. An APK
 * upload also gets a QR code image that encodes outPath joined with the stored address, saved as a
 * second row. A byte-array upload is posted over HTTP to a configured endpoint. getAppUrl picks
 * the newest APK row.
 */
package com.valdanix.fy.basic.service.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.fy.basic.api.dto.enums.FileTypeEnum;
import com.valdanix.fy.basic.api.dto.request.FileRecordDto;
import com.valdanix.fy.basic.api.dto.response.HsFileDTO;
import com.valdanix.fy.basic.api.dto.response.NameValueDTO;
import com.valdanix.fy.basic.dao.entity.HsFile;
import com.valdanix.fy.basic.dao.mapper.HsFileMapper;
import com.valdanix.fy.basic.service.HsFileService;
import com.valdanix.fy.basic.util.FileUtils;
import com.valdanix.fy.basic.util.ZXingUtil;
import com.valdanix.fy.common.api.Result;
import com.valdanix.fy.file.api.FileApi;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class HsFileServiceImpl extends ServiceImpl<HsFileMapper, HsFile> implements HsFileService {


    @Resource
    private FileApi fileApi;

    /**
     * path is the root for QR output under /erweima/ and for the logo read from /logo/logo.png.
     * outPath is the prefix put before a stored address to form the URL inside the QR code.
     */
    @Value("${file.upload-path}")
    private String path;

    @Value("${out-path}")
    private String outPath;

    @Value("${file.upload-url:http://127.0.0.1:6004/hsFile/upload}")
    private String uploadUrl;


    @Override
    public Result addFile(FileRecordDto fileRecordDto) {
        HsFile file = new HsFile();
        file.setFileName(fileRecordDto.getFileName());
        // Parts are joined with no separator except the dot. A base B, fid F and suffix png give
        // "BF.png", so the base must supply any slash itself.
        file.setAddress(fileRecordDto.getSeaWeedfsMasterUrl() + fileRecordDto.getFid() + "." + fileRecordDto.getSuffix());
        file.setFileType(fileRecordDto.getFileType());
        file.setFileDfsFid(fileRecordDto.getFid());
        file.setFileDfsId(fileRecordDto.getId());
        this.saveOrUpdate(file);
        return Result.success(file);
    }

    @Override
    public Result<HsFile> addFileTyy(HsFile hsFile) {
        this.saveOrUpdate(hsFile);
        return Result.success(hsFile);
    }

    @Override
    public Result<List<HsFile>> getFileTyy(List<Integer> ids) {
        List<HsFile> hsFiles = listByIds(ids);
        return Result.success(hsFiles);
    }

    @Override
    public List<HsFileDTO> getFiles(String idStr) {
        List<HsFileDTO> result = Lists.newArrayList();
        if (StrUtil.isNotEmpty(idStr)) {
            List<Integer> fileIds = Arrays.stream(idStr.split(",")).map(Integer::parseInt).collect(Collectors.toList());
            List<HsFile> hsFiles = this.list(new LambdaQueryWrapper<HsFile>()
                    .in(HsFile::getId, fileIds));
            for (HsFile hsFile : hsFiles) {
                HsFileDTO dto = new HsFileDTO();
                BeanUtils.copyProperties(hsFile, dto);
                result.add(dto);
            }
        }
        return result;
    }

    @Override
    public Result upload(MultipartFile multipartFile, String name, Integer type, String longitude, String latitude, Integer patrolRecordId, String version, String des) {
        return localUpload(multipartFile, name, type, longitude, latitude, patrolRecordId, version, des);
    }

    private Result localUpload(MultipartFile multipartFile, String name, Integer type, String longitude, String latitude, Integer patrolRecordId, String version, String des) {
        // FileUtils returns the stored file's name, used as the default file name, and its value,
        // used as the address.
        NameValueDTO nameValueDTO = FileUtils.upload(multipartFile);
        HsFile file = new HsFile();
        file.setFileName(nameValueDTO.getName());
        if (StrUtil.isNotBlank(name)) {
            file.setFileName(name);
        }
        file.setAddress(nameValueDTO.getValue());
        file.setFileType(type);
        // A new upload starts with a look count of 0. Version is set only when non-blank.
        file.setLookCount(0);
        file.setLongitude(longitude);
        file.setLatitude(latitude);
        file.setRecordId(patrolRecordId);
        file.setRemark(des);
        if (StrUtil.isNotBlank(version)) {
            file.setVersionNumber(version);
        }
        this.saveOrUpdate(file);
        // 上传APK那么就还需要生成二维码
        if (type != null && type.equals(FileTypeEnum.ANDROID_APK.getType())) {
            // The QR image name is the uploaded name without its extension, plus the current
            // millis, plus .jpg: "app.apk" at t gives "app" + t + ".jpg".
            String newImgName = nameValueDTO.getName().substring(0, nameValueDTO.getName().lastIndexOf(".")) + System.currentTimeMillis() + ".jpg";
            String imagePath = path + "/erweima/" + newImgName;
            String logoPath = path + "/logo/logo.png";
            String url = outPath + nameValueDTO.getValue();
            boolean flag = ZXingUtil.encodeQRCodeImage(url, "utf-8", imagePath, 400, 400, logoPath);
            // If encoding fails, no QR row is written, but the APK row stays and success is still
            // returned.
            if (flag) {
                HsFile qrCodeFile = new HsFile();
                qrCodeFile.setFileType(FileTypeEnum.ER_WEI.getType());
                qrCodeFile.setAddress("/erweima/" + newImgName);
                qrCodeFile.setFileName(newImgName);
                this.saveOrUpdate(qrCodeFile);
            }
        }

        // The result is the uploaded file's row, never the QR row.
        return Result.success(file);
    }

    /**
     * Sends the bytes as multipart part "file" with type image/jpeg to the URL that
     * file.upload-url names (by default this machine's /hsFile/upload). A 200, 201 or 202 status
     * returns the response body; any other status or an exception gives a fail result.
     */
    public Result upload(String fileName, byte[] content) {
        // A new client is made for each call and shut down in finally, so it is released whether
        // the post succeeds, fails or throws.
        HttpClient httpclient = new DefaultHttpClient();
        HttpPost post = new HttpPost(uploadUrl);
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        builder.addBinaryBody("file", content, ContentType.create("image/jpeg"), fileName);
        HttpEntity entity = builder.build();
        post.setEntity(entity);
        try {
            HttpResponse response = httpclient.execute(post);
            int statusCode = response.getStatusLine().getStatusCode();
            if (statusCode == 200 || statusCode == 202 || statusCode == 201) {
                return Result.success(EntityUtils.toString(response.getEntity()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return Result.fail("失败");
    }


    @Override
    public HsFile getAppUrl() {
        // Newest APK record by create time, or null when there is none.
        return this.getOne(new LambdaQueryWrapper<HsFile>()
                .eq(HsFile::getFileType, FileTypeEnum.ANDROID_APK.getType())
                .orderByDesc(HsFile::getCreateTime)
                .last("limit 1"));
    }
}
