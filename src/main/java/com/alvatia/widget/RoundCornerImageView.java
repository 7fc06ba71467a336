/*
 * Draws the image clipped to a rounded rectangle. onSizeChanged stores the view size and rebuilds
 * a shared outline path. setmRadius rebuilds the same path from the stored size with a new radius.
 * onDraw clips the canvas to that path before the normal image drawing. Because a radius set
 * through setmRadius is flagged, later size changes keep it instead of falling back to the 6
 * default.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.telnoren.toolkit.ZbjConvertUtils;

public class RoundCornerImageView extends AppCompatImageView {

    /**
     * Outline rebuilt by both onSizeChanged and setmRadius and read by onDraw; it is reset before
     * each rebuild so old corners never remain.
     */
    private final Path path = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRadius;
    /**
     * Once true, onSizeChanged stops overwriting mRadius with the 6 default.
     */
    private boolean mRadiusSet;
    /**
     * Last size from onSizeChanged, kept so setmRadius can redraw the outline without a layout
     * pass; both stay 0 until the first size change.
     */
    private int width;
    private int height;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        //定义圆角的矩形区域
        if (!mRadiusSet) {
            mRadius = ZbjConvertUtils.dip2px(getContext(), 6.0F);
        }
        path.reset();
        // Each straight edge stops mRadius short of a corner, and quadTo bends through the corner
        // point as control. For example, w=100, h=60, r=12 gives a top edge from (12,0) to (88,0),
        // then a curve via (100,0) to (100,12).
        path.moveTo(mRadius, 0);
        path.lineTo(w - mRadius, 0);
        path.quadTo(w, 0, w, mRadius);
        path.lineTo(w, h - mRadius);
        path.quadTo(w, h, w - mRadius, h);
        path.lineTo(mRadius, h);
        path.quadTo(0, h, 0, h - mRadius);
        path.lineTo(0, mRadius);
        path.quadTo(0, 0, mRadius, 0);
        // Redraws so the new outline is used even if no other redraw is pending.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // A radius of 0 or less skips clipping, so the image draws as a plain rectangle.
            if (mRadius > 0) {
                //抗锯齿
                canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                //按图形的形状,对画布进行裁剪
                canvas.clipPath(path);
            }
            super.onDraw(canvas);
        } catch (RuntimeException e) {
        }
    }

    public void setmRadius(float value){
        // The value goes through dip2px, the same conversion as the 6 default, so callers pass the
        // same unit.
        mRadius = ZbjConvertUtils.dip2px(getContext(), value);
        mRadiusSet = true;
        path.reset();
        path.moveTo(mRadius, 0);
        // Before the first layout, width and height are 0 and this outline is degenerate;
        // onSizeChanged later rebuilds it with the kept radius.
        path.lineTo(width - mRadius, 0);
        path.quadTo(width, 0, width, mRadius);
        path.lineTo(width, height - mRadius);
        path.quadTo(width, height, width - mRadius, height);
        path.lineTo(mRadius, height);
        path.quadTo(0, height, 0, height - mRadius);
        path.lineTo(0, mRadius);
        path.quadTo(0, 0, mRadius, 0);
        postInvalidate();
    }
}
