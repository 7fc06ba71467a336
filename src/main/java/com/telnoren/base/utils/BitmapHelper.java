/*
 * Decodes image files into bitmaps and shrinks them for upload or storage. The compression path
 * first reads only the image dimensions, then picks a sample factor from the requested size. It
 * decodes at RGB_565, retrying with a larger factor on OutOfMemoryError, and re-encodes as JPEG,
 * lowering quality step by step until the output is at most 100 KB or the quality floor is
 * reached. The result is returned as a stream, a byte array or a file written through a channel.
 * The synchronized methods all share the class lock, so calls through them run one at a time.
 */
package com.telnoren.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.telnoren.platform.af.ZbjBaseApplication;
import com.alvatia.log.ZbjLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

/**
 * 图片解析、采样压缩与存储工具
 */
public final class BitmapHelper {

    /**
     * A file the decoder cannot read leaves outWidth and outHeight not positive, so it fails the
     * size check; an empty path gives false rather than an exception.
     */
    public static synchronized boolean verifyBitmap(String pathName) throws IOException {
        BitmapFactory.Options opts = getOptions(pathName);
        if (opts == null)
            return false;
        return opts.outHeight > 0 && opts.outWidth > 0;
    }

    public static synchronized boolean verifyBitmap(InputStream in) throws IOException {
        BitmapFactory.Options opts = getOptions(in);
        if (opts == null)
            return false;
        return opts.outHeight > 0 && opts.outWidth > 0;
    }

    public static synchronized boolean verifyBitmap(BitmapFactory.Options opts) throws IOException {
        if (opts == null)
            return false;
        return opts.outHeight > 0 && opts.outWidth > 0;
    }

    /**
     * 先将图片只解析出宽高等信息，并不将图片加载到内存
     *
     * @param pathName
     * @return
     * @throws IOException
     */
    private static synchronized BitmapFactory.Options getOptions(String pathName) throws IOException {
        if (TextUtils.isEmpty(pathName))
            return null;

        // A missing file throws FileNotFoundException here; the stream is closed in finally even
        // though getOptions also closes what it reads.
        FileInputStream fis = new FileInputStream(pathName);
        try {
            return getOptions(fis);
        } finally {
            fis.close();
        }
    }

    /**
     * 从输入流得到Options
     *
     * @param in
     * @return
     * @throws IOException
     */
    private static synchronized BitmapFactory.Options getOptions(InputStream in) throws IOException {
        if (in == null)
            return null;

        // With inJustDecodeBounds set, decodeByteArray fills only outWidth, outHeight and the MIME
        // type and returns no bitmap, so no pixel memory is allocated.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        opts.inPurgeable = true;
        opts.inInputShareable = true;

        in = in instanceof BufferedInputStream ? in : new BufferedInputStream(in);
        // The whole stream is still read into memory; only the decoded pixels are skipped.
        byte[] bytes = readStream(in);
        if (bytes == null)
            return null;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
        // Closing the buffered wrapper also closes the caller's stream, so the caller must not use
        // it afterwards.
        in.close();

        return opts;
    }

    /**
     * 读取输入流
     *
     * @param inStream
     * @return
     * @throws IOException
     */
    private static byte[] readStream(InputStream inStream) throws IOException {
        // Reads in 1 KB chunks until end of stream and leaves closing the stream to the caller.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        byte[] data = outStream.toByteArray();
        return data;
    }

    private static synchronized boolean doesExisted(String pathName) {
        if (TextUtils.isEmpty(pathName))
            return false;

        return doesExisted(new File(pathName));
    }

    private static synchronized boolean doesExisted(File file) {
        return file != null && file.exists();
    }

    /**
     * 得到压缩比例
     *
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    private static synchronized int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (width > reqWidth || height > reqHeight) {
            // The factor comes from the shorter side: a 4000x3000 image requested at 800x600 gives
            // round(3000/600) = 5. If neither side exceeds the request, the factor stays 1.
            if (width > height) {
                inSampleSize = Math.round((float) height / reqHeight);
            } else {
                inSampleSize = Math.round((float) width / reqWidth);
            }
            /*****解决当图片压缩后面积大小仍超过reqWidth*reqHeight的2倍的情况*****/
            float originSqura = width * height;
            float exceptSquar = reqWidth * reqHeight * 2;
            // The factor is raised until the sampled area is at most twice the requested area. A
            // 4000x1000 image requested at 800x600 starts at round(1000/600) = 2, giving 1,000,000
            // pixels against a limit of 960,000, so the loop moves to 3 (about 444,000 pixels). A
            // starting factor of 0 divides by zero to infinity, so the loop raises it to at least
            // 1.
            while ((originSqura / (inSampleSize * inSampleSize)) > exceptSquar) {
                inSampleSize += 1;
            }
        }
        return inSampleSize;
    }

    /**
     * 对图片进行压缩：读取Options-->计算压缩比例-->设置采样参数（inSampleSize,inPreferredConfig）-->
     * 加载图片-->按质量压缩为JPEG写入ByteArrayOutputStream
     *
     * @param pathName
     * @param reqWidth
     * @param reqHeight
     * @return
     * @throws IllegalArgumentException
     * @throws FileNotFoundException
     * @throws IOException
     */
    public static synchronized ByteArrayOutputStream getBitmapByteArrayStream(String pathName, int reqWidth, int reqHeight) throws IOException {
        // Only the width is checked; reqHeight is used as given in the sample calculation.
        if (reqWidth <= 0) {
            throw new IllegalArgumentException("size must be greater than 0!");
        }
        // A null path gives a FileNotFoundException whose message is "null".
        if (!doesExisted(pathName)) {
            throw new FileNotFoundException(pathName == null ? "null" : pathName);
        }

        BitmapFactory.Options opts = getOptions(pathName);
        if (!verifyBitmap(opts)) {
            throw new IOException("解析位图失败");
        }

        /*****加载图片******/
        int inSampleSize = calculateInSampleSize(opts, reqWidth, reqHeight);
        opts.inSampleSize = inSampleSize <= 1 ? 1 : inSampleSize;
        // Turning off bounds-only mode makes the next decode allocate pixels. RGB_565 uses 2 bytes
        // per pixel and has no alpha, half the memory of ARGB_8888.
        opts.inJustDecodeBounds = false;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        // Returns null when five attempts fail with OutOfMemoryError or the file cannot be read;
        // the method then returns an empty stream.
        Bitmap bitmap = getDecodeBitmapByStream(pathName, opts);

        /*****将图片压缩存入ByteArrayOutStream，质量范围为100-40******/

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        if (bitmap != null) {
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            float length = baos.toByteArray().length / 1024f;
            ZbjLog.d("BitmapHelper", "压缩前 质量：" + length + "kb" + " quality = " + quality);
            quality = 95;
            // Starting from 95, each pass re-encodes 5 points lower until the JPEG is at most 100
            // KB. The lowest quality tried is 45, because quality drops to 40 after that pass and
            // the condition then stops the loop. A first encode at 100 that is already 100 KB or
            // less is kept as is.
            while (length > 100 && quality > 40) {
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                length = baos.toByteArray().length / 1024f;
                ZbjLog.d("BitmapHelper", "压缩后 质量：" + length + "kb" + " quality = " + quality);
                quality = quality - 5;
            }
            // The decoded bitmap is recycled here because only its encoded bytes leave the method.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }

        }
        return baos;
    }

    /**
     * @param bm
     * @return
     */
    public static byte[] bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 压缩并输出字节数组
     *
     * @param pathName
     * @param reqWidth
     * @param reqHeight
     * @return
     * @throws IOException
     */
    public static synchronized byte[] getBitmapBytes(String pathName, int reqWidth, int reqHeight) throws IOException {
        ByteArrayOutputStream baos = getBitmapByteArrayStream(pathName, reqWidth, reqHeight);
        byte[] data = baos.toByteArray();
        baos.close();
        return data;
    }

    public static Bitmap getBitmap(int resId) {
        // Needs the ZbjBaseApplication instance for its resources; returns null when the resource
        // is not a decodable image.
        Bitmap bitmap = BitmapFactory.decodeResource(ZbjBaseApplication.getInstance().getResources(), resId);
        return bitmap;
    }

    /**
     * 压缩图片并作为文件返回
     *
     * @param pathName  图片路径
     * @param reqWidth  压缩后图片宽度
     * @param reqHeight 压缩后图片高度
     * @param newFileNamePath   存储新图片文件名
     * @return
     * @throws Exception
     */
    public static synchronized File getBitmapFile(String pathName, int reqWidth, int reqHeight, String newFileNamePath) throws Exception {
        // Applies the same sampling and JPEG quality steps as getBitmapBytes, then writes the
        // bytes to newFileNamePath.
        ByteArrayOutputStream baos = getBitmapByteArrayStream(pathName, reqWidth, reqHeight);
        return saveImageToSD(newFileNamePath , baos);
    }

    private static synchronized File saveImageToSD(String newFileNamePath, ByteArrayOutputStream baos) throws IOException {
        File newFile = null;
        if (baos != null) {
            byte[] bytes = baos.toByteArray();
            if (bytes != null) {
                File tmpFile = new File(newFileNamePath);
                // An existing file is deleted first so the new image replaces it; parent folders
                // are not created, so a missing folder makes the write throw.
                if (tmpFile.exists()) {
                    tmpFile.delete();
                }
                writeToFile(bytes, tmpFile);
                baos.close();
                newFile = tmpFile;
            }
        }
        return newFile;
    }

    private static synchronized void writeToFile(byte[] data, File file) throws IOException {
        ReadableByteChannel din = Channels.newChannel(new ByteArrayInputStream(data));
        FileOutputStream fos = new FileOutputStream(file);
        FileChannel dout = null;
        try {
            dout = fos.getChannel();
            // Copies all bytes in one channel transfer starting at file position 0.
            dout.transferFrom(din, 0, data.length);
        } finally {
            fos.close();
            if (din != null) {
                din.close();
            }
            if (dout != null) {
                dout.close();
            }
        }
    }

    /**
     * 通过文件路径加载图片，内存不足时加大采样倍数重试
     *
     * @param bmpFile
     * @param opts
     * @return
     */
    private static synchronized Bitmap getDecodeBitmapByStream(String bmpFile,
                                                               BitmapFactory.Options opts) {
        Bitmap reBitmap = null;
        int count = 0;
        FileInputStream istr = null;
        if (opts == null) {
            opts = new BitmapFactory.Options();
            opts.inSampleSize = 1; // 默认压缩倍数
        }

        // Makes up to five attempts, and each OutOfMemoryError doubles inSampleSize: a factor of 2
        // is retried as 4, 8, 16 and 32, then the method gives up and returns null. The caller's
        // options object is changed in place. An IOException ends the loop at once, also returning
        // null.
        while (count < 5) {
            try {
                istr = new FileInputStream(bmpFile);
                reBitmap = BitmapFactory.decodeStream(istr, null, opts);
                istr.close();
                break;
            } catch (OutOfMemoryError e) {
                opts.inSampleSize *= 2;
                try {
                    istr.close();
                } catch (IOException ee) {
                }
                count++;
                continue;
            } catch (IOException e) {
                break;
            }
        }
        return reBitmap;
    }

    /**
     * 放大缩小图片
     *
     * @param bitmap
     * @param width
     * @param height
     * @return
     */
    private static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        if (null == bitmap) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Each axis is scaled separately to the exact target, so the aspect ratio changes unless
        // width and height match the image's ratio; true turns on bilinear filtering.
        float scaleWidht = ((float) width / w) * 1;
        float scaleHeight = ((float) height / h) * 1;
        matrix.postScale(scaleWidht, scaleHeight);

        Bitmap newBmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        return newBmp;
    }

    /**
     * 保存bitmap到指定文件
     */
    public static void saveToFile(Bitmap bitmap, String fileName, Bitmap.CompressFormat format) throws IOException {
        // Written at quality 100. A failed write throws, so the caller can report it.
        BufferedOutputStream bos = null;
        try {
            File file = new File(fileName);
            bos = new BufferedOutputStream(new FileOutputStream(file));

            if (!bitmap.compress(format, 100, bos)) {
                throw new IOException("compress failed");
            }
            bos.flush();
        } finally {
            // Errors while closing are swallowed, so an exception from compress or flush is the
            // one that reaches the caller.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public static Bitmap getBitmap(String fileName) {
        // Decodes at full size in RGB_565; returns null when the file is missing or is not an
        // image.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inSampleSize = 1;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(fileName, options);
    }
    /**
     * 存储图片
     * @return 存储的文件路径
     */
    public static String storeImage(Bitmap imageData, String filename) throws FileNotFoundException {
        FileOutputStream fos = new  FileOutputStream(filename);
        try {
            // Writes the bitmap as PNG; the method returns the same filename it was given.
            imageData.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
            }
        }
        return filename;
    }


    public static Bitmap rotateBitmap(String imgpath, boolean isRelative) {
        // With isRelative false, the image is decoded as stored and EXIF is not read.
        if (!isRelative) {
            return getBitmap(imgpath);
        }
        Bitmap bitmap = getBitmap(imgpath);
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(imgpath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If EXIF cannot be read, orientation stays 0 and the bitmap is returned unrotated.
        int orientation = 0;
        if (exif != null) {
            orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        }

        int degree = 0;
        // Only the three pure rotations are handled; mirrored and other orientation values leave
        // degree at 0.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
        }

        if (degree != 0) {
            // 旋转图片
            Matrix m = new Matrix();
            m.postRotate(degree);
            // Builds a new rotated bitmap; for 90 or 270 degrees the width and height swap.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), m, true);
        }
        return bitmap;
    }
}
