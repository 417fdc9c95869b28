/*
 * Tests file handling inside a Spring Boot context. An APK upload through MockMvc must leave both
 * a file row and a QR code row. A byte upload is posted to a local JDK HttpServer whose reply
 * status each test sets. A third test checks the FileApi fallback. The server starts once before
 * all tests and stops after them, and every test runs in a transaction that is rolled back.
 */
package com.valdanix.fy.basic;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.sun.net.httpserver.HttpServer;
import com.valdanix.fy.basic.dao.entity.HsFile;
import com.valdanix.fy.basic.service.impl.HsFileServiceImpl;
import com.valdanix.fy.file.api.AbstractClientCallback;
import com.valdanix.fy.file.api.FileApi;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.WebApplicationContext;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@Transactional
class FileUploadTest {

    static HttpServer server;
    /**
     * The handler shares these fields with the tests: status sets its reply code and received
     * keeps the last request body, so a test sets status before a call and reads received
     * afterwards.
     */
    static int status;
    static String received;

    @Autowired
    private WebApplicationContext context;

    @Autowired
    private HsFileServiceImpl hsFileService;

    @Autowired
    private FileApi fileApi;

    /** Listens where file.upload-url of the test settings points. */
    @BeforeAll
    static void start() throws Exception {
        // Binds to loopback port 16004; a backlog of 0 asks the JDK for its default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 16004), 0);
        server.createContext("/hsFile/upload", exchange -> {
            received = new String(exchange.getRequestBody().readAllBytes());
            // The content length of 2 matches the two bytes of "ok" written next.
            exchange.sendResponseHeaders(status, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.start();
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    @Test
    void apkUploadStoresFileAndQrCodeRecords() throws Exception {
        MockMvc mvc = MockMvcBuilders.webAppContextSetup(context).build();
        // Type 6 with version 1.2 is sent as the APK upload, and a JSON code of 200 counts as
        // success.
        mvc.perform(multipart("/hsFile/upload").file(new MockMultipartFile("file", "app.apk", null, "apk".getBytes()))
                .param("type", "6").param("version", "1.2"))
                .andExpect(jsonPath("$.code").value(200));
        List<HsFile> files = hsFileService.list();
        // Exactly two rows must exist, in list order: the uploaded file as type 6, then its QR
        // code record as type 7.
        assertThat(files).extracting(HsFile::getFileType).containsExactly(6, 7);
        HsFile apk = files.get(0);
        assertThat(apk.getVersionNumber()).isEqualTo("1.2");
        // The test resolves stored addresses under target/upload so that it can read the written
        // bytes back.
        assertThat(Files.readString(new File("target/upload" + apk.getAddress()).toPath())).isEqualTo("apk");
        assertThat(files.get(1).getAddress()).startsWith("/erweima/app");
        BinaryBitmap qr = new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(
                ImageIO.read(new File("target/upload" + files.get(1).getAddress())))));
        // The QR image is decoded and must hold the APK's stored address behind the localhost base
        // that the test expects.
        assertThat(new MultiFormatReader().decode(qr).getText()).isEqualTo("http://localhost:6004" + apk.getAddress());
        // Requesting the stored address through MockMvc must serve the uploaded bytes back.
        mvc.perform(get(apk.getAddress())).andExpect(content().string("apk"));
    }

    @Test
    void byteUploadPostsToConfiguredUrlAndFailsOnErrorStatus() {
        status = 200;
        // With status 200, the server's "ok" body becomes the result data, and the request must
        // carry a multipart file part named after a.jpg.
        assertThat(hsFileService.upload("a.jpg", "x".getBytes()).getData()).isEqualTo("ok");
        assertThat(received).contains("name=\"file\"; filename=\"a.jpg\"");
        status = 500;
        // A 500 reply must yield the message 失败 instead of data.
        assertThat(hsFileService.upload("a.jpg", "x".getBytes()).getMsg()).isEqualTo("失败");
    }

    @Test
    void fileApiFallsBackWithoutFileService() {
        // The FileApi client must return AbstractClientCallback's shared callbackResult object
        // itself, which isSameAs checks by identity.
        assertThat(fileApi.upload(new MockMultipartFile("file", "a.txt", null, "a".getBytes())))
                .isSameAs(AbstractClientCallback.callbackResult);
    }
}
