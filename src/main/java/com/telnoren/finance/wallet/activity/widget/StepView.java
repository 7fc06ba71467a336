/*
 * Draws a horizontal step indicator: stepNumber circles spaced stepWidth apart and centred in the
 * view, joined by lines. Steps up to and including the current one are orange, the current one
 * gets an outer ring, and the rest are gray. nextStep and previousStep change the current step and
 * request a redraw, while setStep changes it without redrawing. When step is outside
 * 1..stepNumber, no ring is drawn and everything stays orange.
 */
package com.telnoren.finance.wallet.activity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StepView extends View {
    /**
     * Pixel sizes: stepSize is the filled circle radius, stepOutSize the ring radius, stepWidth
     * the distance between circle centres, and stepMarginLine the gap between a circle edge and
     * its connecting line.
     */
    private int stepSize = 10;
    private int stepOutSize = 15;
    private int stepWidth = 120;
    private int stepMarginLine = 15;
    private int stepNumber = 3;
    /**
     * Current step, counted from 1: circle index step-1 gets the ring, and the paint turns gray
     * after it.
     */
    private int step = 1;
    final Paint circlePaint = new Paint();

    String colorOrange = "#fd6900";
    String colorGary = "#c0c0c0";

    public StepView(Context context) {
        super(context);
        init();
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StepView(Context context, AttributeSet attrs,
                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.parseColor(colorOrange));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < stepNumber; i++) {
            // Reset to orange on every frame, because the previous draw left the shared paint
            // gray.
            if (i == 0) {
                circlePaint.setColor(Color.parseColor(colorOrange));
            }
            if (i > 0) {
                // Joins circle i-1 to circle i, inset by radius plus margin at both ends. Example:
                // width 600, stepNumber 3, stepWidth 120 gives a first centre at (600-240)/2=180
                // and centres 180, 300, 420, so the line for i=1 runs from x=205 to x=275.
                canvas.drawLine(((getWidth() - (stepNumber - 1) * stepWidth) / 2) + stepWidth * (i - 1) + stepSize + stepMarginLine, getHeight() / 2, ((getWidth() - (stepNumber - 1) * stepWidth) / 2) + (i - 1) * stepWidth + stepWidth - stepSize - stepMarginLine, getHeight() / 2, circlePaint);
            }
            if (i < step) {
                canvas.drawCircle(((getWidth() - (stepNumber - 1) * stepWidth) / 2) + stepWidth * i, getHeight() / 2, stepSize, circlePaint);
            } else {
                canvas.drawCircle(((getWidth() - (stepNumber - 1) * stepWidth) / 2) + stepWidth * i, getHeight() / 2, stepSize, circlePaint);
            }
            // After the current circle, draw its stroke ring and restore FILL, then switch to
            // gray, so every later line and circle in this pass is gray.
            if (i + 1 == step) {
                circlePaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(((getWidth() - (stepNumber - 1) * stepWidth) / 2) + stepWidth * i, getHeight() / 2, stepOutSize, circlePaint);
                circlePaint.setStyle(Paint.Style.FILL);
                circlePaint.setColor(Color.parseColor(colorGary));
            }
        }
    }

    public int nextStep() {
        step = step + 1;
        invalidate();
        return step;
    }

    public int previousStep() {
        step = step - 1;
        invalidate();
        return step;
    }

    public int getStep() {
        return step;
    }

    /**
     * Does not call invalidate, so the new value shows only at the next redraw.
     */
    public void setStep(int step) {
        this.step = step;
    }
}
