/*
 * Decodes the bytes twice: first for size only, then with a sample factor. Empty or null bytes
 * give null.
 */
package com.telnoren.face.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

/**
 * Decodes a captured image for a view, scaled down to about the view's size.
 */
public class BitmapUtils {

    public static Bitmap getBitmap(byte[] data, View view) {
        if (data == null || data.length == 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass only fills outWidth and outHeight; it allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // A null view, or one not yet laid out, has size 0, which skips scaling and decodes at
        // full size.
        int width = view == null ? 0 : view.getWidth();
        int height = view == null ? 0 : view.getHeight();
        int sample = 1;
        if (width > 0 && height > 0) {
            // Doubles the sample while the halved image still covers the view both ways. For
            // example, a 4000x3000 image for a 1000x750 view stops at 4, giving 1000x750.
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
