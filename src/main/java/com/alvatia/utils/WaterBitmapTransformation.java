/*
 * Glide transformation that draws a watermark over the middle of each loaded bitmap. The
 * constructor decodes the watermark drawable once, and transform returns a new ARGB_8888 copy of
 * the source with the mark drawn on top. The disk cache key is only the class name, so all
 * instances share one cache key.
 */
package com.alvatia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.telnoren.lite.R;

import java.security.MessageDigest;

public class WaterBitmapTransformation extends BitmapTransformation {

    Bitmap  sBitmap;

    public WaterBitmapTransformation(Context context) {
        sBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.watermark_icon);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return addWater(toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(WaterBitmapTransformation.class.getName().getBytes(CHARSET));
    }

    private Bitmap addWater(Bitmap b){
        int w = b.getWidth();
        int h = b.getHeight();
        // The mark is scaled into a box half the image width wide and a quarter of it tall,
        // centered on the image. For 400x300, the box spans x 100..300 and y 100..200.
        int waterWidth = w/2;
        int waterHeight = (int) (waterWidth * 0.5);

        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);//创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(newb);
        cv.drawBitmap(b, 0, 0, null);//在 0，0坐标开始画入原图片
        Rect rect = new Rect();
        rect.left = waterWidth-waterWidth/2;
        rect.top = h/2 - waterHeight/2;
        rect.right = waterWidth+waterWidth/2;
        rect.bottom = h/2 + waterHeight/2;
        cv.drawBitmap(sBitmap,null,rect,null);
        return newb;
    }

}
