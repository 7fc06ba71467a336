/*
 * Draws a 1dp light grey dashed line through the centre of the view: horizontal when the width is
 * at least the height, vertical otherwise. The paint is set up once in the constructor. onMeasure
 * lets the width take the space offered but keeps a wrap_content height to ceil(density) px, about
 * one stroke's thickness.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dashed line along the middle of the view: across when the view is wider than high, else down.
 */
public class DashedLineView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashedLineView(Context context) {
        this(context, null);
    }

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFFDDDDDD);
        mPaint.setStrokeWidth(density);
        // Dashes are 4dp on and 3dp off, for example 12 px and 9 px at density 3.
        mPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Density rounded up, so at density 2.75 the minimum is 3 px.
        int minimum = (int) Math.ceil(getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(minimum, widthMeasureSpec), resolveSize(minimum, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A square view takes the horizontal branch.
        if (getWidth() >= getHeight()) {
            canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, mPaint);
        } else {
            canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), mPaint);
        }
    }
}
