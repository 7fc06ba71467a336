package com.alvatia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A quarter of a filled circle whose centre is the view's bottom-right corner and whose radius is
 * the view's smaller side.
 */
public class QuarterCircleView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QuarterCircleView(Context context) {
        this(context, null);
    }

    public QuarterCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFF18AAFF);
    }

    public void setArcColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight());
        float cx = getWidth();
        float cy = getHeight();
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, 180, 90, true, mPaint);
    }
}
