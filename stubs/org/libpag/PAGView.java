/* Stand-in for libpag's PAGView (not the real library; PAG rendering is native): while playing it draws a plain turning arc in place of the animation. */
package org.libpag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PAGView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private PAGFile mComposition;
    private int mRepeatCount;
    private boolean mPlaying;
    private float mAngle;

    public PAGView(Context context) {
        this(context, null);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mPaint.setColor(0xFFFF6900);
    }

    public void setComposition(PAGFile composition) {
        mComposition = composition;
        invalidate();
    }

    /** 0 repeats for ever. */
    public void setRepeatCount(int repeatCount) {
        mRepeatCount = repeatCount;
    }

    public void play() {
        mPlaying = true;
        invalidate();
    }

    public void stop() {
        mPlaying = false;
        invalidate();
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mPlaying || mComposition == null) {
            return;
        }
        float size = Math.min(getWidth(), getHeight()) / 4f;
        mBounds.set(getWidth() / 2f - size, getHeight() / 2f - size, getWidth() / 2f + size, getHeight() / 2f + size);
        canvas.drawArc(mBounds, mAngle, 270, false, mPaint);
        mAngle = (mAngle + 8) % 360;
        postInvalidateOnAnimation();
    }
}
