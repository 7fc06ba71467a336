package com.telnoren.toolkit.cache;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.telnoren.toolkit.ZbjStringUtils;

/**
 * Image size helpers for ZbjImageCache.
 */
public class ZbjImageUtils {

    /**
     * Scales a bitmap image down so that its longer side is at most dimensionsLimit pixels (a number as
     * text). Other drawables, and a limit that is empty or not a positive number, give the drawable unchanged.
     */
    public static Drawable getBitmapFromPathForLimit(Drawable drawable, String dimensionsLimit) {
        int limit = ZbjStringUtils.parseInt(dimensionsLimit);
        if (limit <= 0 || !(drawable instanceof BitmapDrawable)) {
            return drawable;
        }
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        Bitmap bitmap = bitmapDrawable.getBitmap();
        if (bitmap == null) {
            return drawable;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= limit) {
            return drawable;
        }
        float scale = (float) limit / longer;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        return new BitmapDrawable(null, scaled);
    }
}
