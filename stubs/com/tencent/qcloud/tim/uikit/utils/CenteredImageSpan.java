/* Stand-in for the chat UI kit's (TUIKit) CenteredImageSpan: an ImageSpan drawn centred on the text line (not the real library). */
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    private Context context;
    private Drawable zoomed;

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
        this.context = context;
    }

    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
        this.context = context;
    }

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    /** Scales drawable to width x height pixels; the span draws the scaled image from then on. */
    public Drawable zoomDrawable(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        zoomed = context == null ? new BitmapDrawable(bitmap) : new BitmapDrawable(context.getResources(), bitmap);
        zoomed.setBounds(0, 0, width, height);
        return zoomed;
    }

    @Override
    public Drawable getDrawable() {
        return zoomed != null ? zoomed : super.getDrawable();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int transY = y + (metrics.descent + metrics.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
