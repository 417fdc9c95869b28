/*
 * Renders text into a JPG QR code with ZXing and Java2D, and can stamp a logo in the middle of it.
 * Any exception is logged and reported as false rather than thrown, so callers only check the
 * boolean.
 */
package com.valdanix.fy.basic.util;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZXingUtil {

    private static final Logger log = LoggerFactory.getLogger(ZXingUtil.class);

    /**
     * Writes a JPG QR code of content to imagePath, with the logo at its centre when the logo file
     * exists. Returns false when it fails.
     */
    public static boolean encodeQRCodeImage(String content, String charset, String imagePath, int width, int height, String logoPath) {
        try {
            // Error correction level H leaves the code readable even with its centre covered by
            // the logo, and a margin of 1 keeps the quiet zone to one module.
            Map<EncodeHintType, Object> hints = Map.of(EncodeHintType.CHARACTER_SET, charset,
                    EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H, EncodeHintType.MARGIN, 1);
            // QRCodeWriter scales the matrix to at least width by height, so the loops below can
            // index it pixel by pixel.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // Set bits become black pixels and clear bits become white.
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            File logo = new File(logoPath);
            if (logo.isFile()) {
                // The logo is scaled to a fifth of each side. ImageIO.read returns null for a file
                // it cannot decode, and the NullPointerException that follows lands in the catch,
                // which returns false.
                Image logoImage = ImageIO.read(logo).getScaledInstance(width / 5, height / 5, Image.SCALE_SMOOTH);
                Graphics2D graphics = image.createGraphics();
                // The 2/5 offset centres the fifth-sized logo: for a 300x300 image the logo is
                // 60x60 and is drawn at 120,120, covering pixels 120 to 180.
                graphics.drawImage(logoImage, width * 2 / 5, height * 2 / 5, null);
                graphics.dispose();
            }
            File file = new File(imagePath);
            // Parent folders are created first; a path with no parent makes getParentFile return
            // null, which ends in the catch and a false result.
            file.getParentFile().mkdirs();
            // ImageIO.write returns false when no JPG writer takes the image, and that value is
            // passed through as the result.
            return ImageIO.write(image, "jpg", file);
        } catch (Exception e) {
            log.error("二维码生成失败", e);
            return false;
        }
    }
}
