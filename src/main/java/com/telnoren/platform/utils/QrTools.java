/*
 * Renders text as a QR image file and re-decodes mis-read strings. createQRImage encodes the text
 * with ZXing into a bit matrix, paints it into an ARGB bitmap, optionally stamps a centred logo
 * through addLogo, and writes the result as a JPEG, reporting success as a boolean. recode stands
 * apart from that path.
 */
package com.telnoren.platform.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class QrTools {

    /**
     * If every character fits in ISO-8859-1, the string is taken as GB2312 bytes read as Latin-1
     * and decoded again; otherwise it is returned unchanged. Plain ASCII comes back the same,
     * since GB2312 keeps ASCII; "" results only if a charset is unsupported.
     */
    public static String recode(String str) {
        String formart = "";

        try {
            boolean ISO = Charset.forName("ISO-8859-1").newEncoder()
                    .canEncode(str);
            if (ISO) {
                formart = new String(str.getBytes("ISO-8859-1"), "GB2312");
                Log.i("1234      ISO8859-1", formart);
            } else {
                formart = str;
                Log.i("1234      stringExtra", str);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return formart;
    }

    /**
     * 生成二维码并保存为JPEG图片
     *
     * @param url       内容
     * @param widthPix  二维码宽度
     * @param heightPix 二维码高度
     * @param logoBm    二维码LOGO(可以为null)
     * @param filePath  图片保存路径
     * @return 是否保存成功
     */
    public static boolean createQRImage(String url, final int widthPix,
                                        final int heightPix, Bitmap logoBm, String filePath) {
        if (url == null || "".equals(url) || url.length() < 1) {
            return false;
        }
        boolean imagesaveresult = false;
        try {

            Map<EncodeHintType, Object> hst = new HashMap<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 设置字符编码
            // Level H tolerates the most damage of the four levels, leaving room for a logo over
            // the centre.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); // 设置二维码容错性
            hst.put(EncodeHintType.MARGIN, 0); // 设置二维码空边大小,默认4
            // 生成矩阵
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE,
                    widthPix, heightPix, hst);
            // Row-major fill at index y*widthPix+x, opaque black for set modules and opaque white
            // otherwise; in a 300-wide image pixel (10,2) lands at 610.
            int[] pixels = new int[widthPix * heightPix];

            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0xFF000000;
                    } else {
                        pixels[y * widthPix + x] = 0xFFFFFFFF;
                    }
                }
            }

            // 生成二维码图
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

            if (null != logoBm) {
                // addLogo returns null on failure; then nothing is written and false is returned.
                bitmap = addLogo(bitmap, logoBm); // logoBm可以为null
            }

            // 保存到文件
            if (null != bitmap) {
                try (FileOutputStream outputStream = new FileOutputStream(filePath)) {
                    // The stream is closed by try-with-resources even when compress fails.
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                        imagesaveresult = true;
                    }
                }
            }
            return imagesaveresult;
        } catch (WriterException | IOException e) {
            return imagesaveresult;
        }
    }

    /**
     * 在二维码中间添加Logo图案
     * @param src  二维码
     * @param logo logo图
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        if (src == null) {
            return null;
        }

        if (logo == null) {
            return src;
        }

        // 获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }

        if (logoWidth == 0 || logoHeight == 0) {
            return src;
        }
        // logo大小为二维码整体大小的1/5
        float scaleFactor = srcWidth * 1.0f / 5 / logoWidth;
        Bitmap bitmap = src;
        try {
            Bitmap result = Bitmap.createBitmap(srcWidth, srcHeight,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(src, 0, 0, null);
            canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
            canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2,
                    (srcHeight - logoHeight) / 2, null);

            canvas.save();
            canvas.restore();
            bitmap = result;
        } catch (Exception e) {
            // A general exception gives null, while OutOfMemoryError returns the code without
            // logo, since bitmap still holds src.
            bitmap = null;
        } catch (OutOfMemoryError err) {
            // 内存不足时返回原二维码
        }

        return bitmap;
    }
}
