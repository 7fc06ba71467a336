/*
 * Two float fields, each meant to run from 0 to 1, set the radii. The public Property constants
 * expose them so an animator can drive them, and each setter asks for a redraw with
 * postInvalidate. onDraw fills the outer circle in CIRCLE_COLOR on an offscreen layer and then
 * clears the inner circle from that layer. With inner below outer a ring remains; with inner at or
 * above outer nothing shows.
 */
package com.telnoren.platform.widget.likebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

/**
 * The burst behind the like button's star: a filled circle that grows with the outer progress and
 * is hollowed out from the centre by the inner progress (both 0..1 of half the smaller side).
 */
public class CircleView extends View {

    private static final int CIRCLE_COLOR = 0xFFFF9800;

    /**
     * Lets ObjectAnimator and similar animators set the hole's progress through the getter and
     * setter below, without looking the property up by reflection.
     */
    public static final Property<CircleView, Float> INNER_CIRCLE_RADIUS_PROGRESS =
            new Property<CircleView, Float>(Float.class, "innerCircleRadiusProgress") {
                @Override
                public Float get(CircleView object) {
                    return object.getInnerCircleRadiusProgress();
                }

                @Override
                public void set(CircleView object, Float value) {
                    object.setInnerCircleRadiusProgress(value);
                }
            };

    public static final Property<CircleView, Float> OUTER_CIRCLE_RADIUS_PROGRESS =
            new Property<CircleView, Float>(Float.class, "outerCircleRadiusProgress") {
                @Override
                public Float get(CircleView object) {
                    return object.getOuterCircleRadiusProgress();
                }

                @Override
                public void set(CircleView object, Float value) {
                    object.setOuterCircleRadiusProgress(value);
                }
            };

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Its CLEAR transfer mode erases the pixels it covers instead of painting them; init() sets
     * this, since the field initializer only turns on antialiasing.
     */
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float outerCircleRadiusProgress;
    private float innerCircleRadiusProgress;

    public CircleView(Context context) {
        super(context);
        init();
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(CIRCLE_COLOR);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 100 by 80 view gives maxRadius 40, and outer 0.5 with inner 0.25 draws a ring
        // from 10 to 20 px around the centre.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The hole is cleared on a layer of its own so the views behind stay visible through it.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawCircle(cx, cy, outerCircleRadiusProgress * maxRadius, circlePaint);
        // Drawn after the filled circle; in the other order the clear would hit an empty layer and
        // the full disc would stay.
        canvas.drawCircle(cx, cy, innerCircleRadiusProgress * maxRadius, maskPaint);
        canvas.restoreToCount(saveCount);
    }

    public float getInnerCircleRadiusProgress() {
        return innerCircleRadiusProgress;
    }

    public void setInnerCircleRadiusProgress(float innerCircleRadiusProgress) {
        this.innerCircleRadiusProgress = innerCircleRadiusProgress;
        // postInvalidate rather than invalidate, so the value may be set from a thread other than
        // the UI thread.
        postInvalidate();
    }

    public float getOuterCircleRadiusProgress() {
        return outerCircleRadiusProgress;
    }

    public void setOuterCircleRadiusProgress(float outerCircleRadiusProgress) {
        this.outerCircleRadiusProgress = outerCircleRadiusProgress;
        postInvalidate();
    }
}
