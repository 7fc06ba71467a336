/*
 * Draws a round play button: a ring split into a played arc and a grey remainder, a filled disc
 * inside it, and an open or closed icon centred on the disc. The oval, stroke widths and both
 * bitmaps are only set in onSizeChanged, so the view draws nothing correct before its first
 * layout. setOpen and setProgress store state and call postInvalidate, which can be called from
 * any thread.
 */
package com.telnoren.platform.widget.playbutton;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telnoren.framework.R;

public class PlayButtonView extends View {

    private int mWith;
    private int wHeight;
    private RectF mOval;
    private Paint mArcPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mArcPaint2;
    private Paint mCirclePaint;
    Bitmap openBitmap;
    Bitmap closeBitmap;
    /**
     * Fraction played, 0 to 1; 0.25 colours a quarter of the ring.
     */
    private float mProgress;
    /**
     * One sixteenth of the width: a 64 px view gets a 4 px stroke.
     */
    private int mProgressPaintWidth;

    private boolean isOpen;

    public PlayButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mArcPaint1.setColor(getResources().getColor(R.color.lib_framework_colorPrimary));
        mArcPaint1.setStyle(Paint.Style.STROKE);

        mArcPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArcPaint2.setColor(Color.parseColor("#E0E0E0"));
        mArcPaint2.setStyle(Paint.Style.STROKE);


        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setColor(Color.parseColor("#F1F2F3"));
        mCirclePaint.setStyle(Paint.Style.FILL);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWith = w;
        wHeight = h;

        mProgressPaintWidth = w / 16;
        mArcPaint1.setStrokeWidth(mProgressPaintWidth);
        mArcPaint2.setStrokeWidth(mProgressPaintWidth);

        // The oval is inset by the stroke width, so a 64 by 64 view with a 4 px stroke gets an
        // oval from 4 to 60 on each axis.
        mOval = new RectF(mProgressPaintWidth, mProgressPaintWidth, mWith - mProgressPaintWidth, wHeight - mProgressPaintWidth);
        // Both icons are decoded again on every size change.
        closeBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.lib_framework_ic_audio_close);
        openBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.lib_framework_ic_audio_open);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 已播放进度部分，其余为底色圆弧
        canvas.drawArc(mOval, -90, 360 * mProgress, false, mArcPaint1);
        // -90 degrees is twelve o'clock; the grey arc starts where the coloured one ends, so
        // progress 0.25 colours from -90 to 0 and greys the remaining 270 degrees.
        canvas.drawArc(mOval, -90 + 360 * mProgress, 360 - 360 * mProgress, false, mArcPaint2);

        // Radius (56 - 4) / 2 = 26 in the 64 px example, which meets the inner edge of the ring
        // (oval radius 28 minus half the 4 px stroke).
        canvas.drawCircle(mOval.centerX(), mOval.centerY(), (mOval.width() - mProgressPaintWidth) / 2, mCirclePaint);

        if (isOpen) {
            // Half the bitmap's size is taken from the oval's centre so the icon sits centred.
            canvas.drawBitmap(openBitmap, mOval.centerX() - (openBitmap.getWidth() / 2), mOval.centerY() - (openBitmap.getHeight() / 2), null);
        } else {
            canvas.drawBitmap(closeBitmap, mOval.centerX() - (closeBitmap.getWidth() / 2), mOval.centerY() - (closeBitmap.getHeight() / 2), null);
        }
    }


    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
        postInvalidate();
    }

    public void setProgress(float progress) {
        this.mProgress = progress;
        postInvalidate();
    }

}
