/*
 * Tests file record storage on the inherited test base: building a stored file from a master URL,
 * fid and suffix, picking the newest app package, and loading files by an id list or by
 * comma-joined id text.
 */
package com.valdanix.fy.basic.service;

import com.valdanix.fy.basic.ServiceTest;
import com.valdanix.fy.basic.api.dto.request.FileRecordDto;
import com.valdanix.fy.basic.api.dto.response.HsFileDTO;
import com.valdanix.fy.basic.dao.entity.HsFile;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class HsFileRecordsTest extends ServiceTest {

    @Resource
    private HsFileService service;

    /**
     * Saves a file with the given name, type and creation time through addFileTyy and returns its
     * id.
     */
    private int file(String name, int type, String created) {
        return service.addFileTyy(bean(new HsFile(), "fileName", name, "fileType", type, "createTime", created)).getData().getId();
    }

    @Test
    void addFileAndFilesByIdsAndNewestApk() {
        FileRecordDto dto = bean(new FileRecordDto(), "seaWeedfsMasterUrl", "http://m/", "fid", "3,01", "suffix", "jpg", "id", 7);
        HsFile f = service.getById(((HsFile) service.addFile(dto).getData()).getId());
        // The address is the master URL followed by the fid, a dot and the suffix; the fid and the
        // request id are stored as given.
        assertThat(f.getAddress() + f.getFileDfsFid() + f.getFileDfsId()).isEqualTo("http://m/3,01.jpg3,017");

        int apk = file("new.apk", 6, "2024-03-01");
        int old = file("old.apk", 6, "2024-01-01");
        int img = file("a.jpg", 1, "2024-05-01");
        // Of the two type 6 files the later-created one wins; the type 1 file is ignored even
        // though it is newer.
        assertThat(service.getAppUrl().getId()).isEqualTo(apk);
        assertThat(service.getFileTyy(List.of(old, img)).getData()).extracting(HsFile::getFileName).containsExactly("old.apk", "a.jpg");
        assertThat(service.getFiles(img + "," + old)).extracting(HsFileDTO::getFileName).containsExactlyInAnyOrder("old.apk", "a.jpg");
        // Empty id text gives an empty list.
        assertThat(service.getFiles("")).isEmpty();
    }
}
