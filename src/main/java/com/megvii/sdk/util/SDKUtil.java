/*
 * The cropping entry points run the rectangle through clamp, and a null from clamp becomes the
 * null return for an empty or off-image cut. cropPacked repacks RGB, BGR and RGBA bytes into ARGB
 * ints for a new Bitmap. YuvImage crops NV21 frames while it encodes them, and Bitmaps are cut
 * with Bitmap.createBitmap. toJpeg is the shared last step, after rotate where a positive rotation
 * is given. No state is kept between calls.
 */
package com.megvii.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.megvii.sdk.jni.MegCard;

import java.io.ByteArrayOutputStream;

/**
 * Cuts a rectangle (clamped to the image) out of a detection input and returns it as JPEG bytes.
 * The raw inputs are RGB / BGR (3 bytes a pixel), RGBA (4 bytes) or NV21 frames; rotation is the
 * clockwise turn in degrees applied to the cut (-1 or 0 for none). null when nothing is left to
 * cut.
 */
public class SDKUtil {

    private static final int JPEG_QUALITY = 90;

    public static byte[] cropImageFromRGB(Context context, MegCard megCard, byte[] data, int width, int height, Rect rect) {
        return cropPacked(data, width, height, rect, 3, false, -1);
    }

    public static byte[] cropImageFromBGR(Context context, MegCard megCard, byte[] data, int width, int height, Rect rect) {
        return cropPacked(data, width, height, rect, 3, true, -1);
    }

    public static byte[] cropImageFromRGBA(Context context, MegCard megCard, byte[] data, int width, int height, Rect rect, int rotation) {
        return cropPacked(data, width, height, rect, 4, false, rotation);
    }

    public static byte[] cropImageFromYUV(Context context, MegCard megCard, byte[] data, int width, int height, Rect rect, int rotation) {
        Rect clamped = clamp(rect, width, height);
        if (data == null || clamped == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(data, ImageFormat.NV21, width, height, null).compressToJpeg(clamped, JPEG_QUALITY, out);
        byte[] jpeg = out.toByteArray();
        // Only a positive rotation is applied; 0, -1 or any lower value returns the encoded crop
        // as it is.
        if (rotation <= 0) {
            return jpeg;
        }
        // To turn the crop, the JPEG is decoded, rotated and encoded again; a failed decode gives
        // null.
        Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        return bitmap == null ? null : toJpeg(rotate(bitmap, rotation));
    }

    public static byte[] cropImageFromBitmap(Context context, MegCard megCard, Bitmap bitmap, Rect rect) {
        if (bitmap == null) {
            return null;
        }
        Rect clamped = clamp(rect, bitmap.getWidth(), bitmap.getHeight());
        if (clamped == null) {
            return null;
        }
        return toJpeg(Bitmap.createBitmap(bitmap, clamped.left, clamped.top, clamped.width(), clamped.height()));
    }

    /**
     * The whole bitmap as JPEG bytes.
     */
    public static byte[] bitmapToByteArray(Context context, MegCard megCard, Bitmap bitmap) {
        return bitmap == null ? null : toJpeg(bitmap);
    }

    private static byte[] cropPacked(byte[] data, int width, int height, Rect rect, int bytesPerPixel, boolean bgr, int rotation) {
        Rect clamped = clamp(rect, width, height);
        // The length check guards the indexing below: a 4x2 RGB frame needs at least 24 bytes, or
        // the call returns null.
        if (data == null || clamped == null || data.length < width * height * bytesPerPixel) {
            return null;
        }
        int w = clamped.width();
        int h = clamped.height();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int row = (clamped.top + y) * width;
            for (int x = 0; x < w; x++) {
                // With width 100, 3 bytes a pixel and a clamped rect at left 10, top 5, the crop's
                // first pixel starts at (5*100+10)*3 = 1530.
                int i = (row + clamped.left + x) * bytesPerPixel;
                int c0 = data[i] & 0xff;
                int c1 = data[i + 1] & 0xff;
                int c2 = data[i + 2] & 0xff;
                int a = bytesPerPixel == 4 ? data[i + 3] & 0xff : 0xff;
                // For BGR the first and third bytes swap roles; the middle byte is green either
                // way.
                int r = bgr ? c2 : c0;
                int b = bgr ? c0 : c2;
                // ARGB_8888 int layout: alpha in the top byte, then red, green and blue; 3-byte
                // formats get alpha 0xff, so they come out fully opaque.
                pixels[y * w + x] = (a << 24) | (r << 16) | (c1 << 8) | b;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        return toJpeg(rotation > 0 ? rotate(bitmap, rotation) : bitmap);
    }

    private static Rect clamp(Rect rect, int width, int height) {
        if (rect == null) {
            return null;
        }
        // Example: (-5, 10, 120, 50) on a 100x80 image becomes (0, 10, 100, 50).
        Rect clamped = new Rect(Math.max(0, rect.left), Math.max(0, rect.top),
                Math.min(width, rect.right), Math.min(height, rect.bottom));
        // A rect wholly off the image, or with right <= left, ends with no width and yields null.
        return clamped.width() > 0 && clamped.height() > 0 ? clamped : null;
    }

    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // On Android's y-down canvas positive degrees turn clockwise; at 90 a 40x30 cut comes out
        // 30x40.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static byte[] toJpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return out.toByteArray();
    }
}
