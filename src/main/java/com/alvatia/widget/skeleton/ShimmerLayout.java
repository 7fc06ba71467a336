/*
 * Wraps a placeholder layout and, while an animator runs, paints a horizontal gradient band of the
 * shimmer color over the children after they have drawn. startShimmerAnimation records the wish to
 * animate in mAnimating and builds the repeating 0 to 1 animator only once the view is attached.
 * onAttachedToWindow restarts it from that flag, while onDetachedFromWindow cancels the animator
 * but keeps the flag, so a view that leaves and rejoins the window shimmers again. Each animator
 * frame stores the progress and invalidates, and dispatchDraw turns that progress into the band's
 * position.
 */
package com.alvatia.widget.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * Holds a placeholder layout and sweeps a band of the shimmer color across it while the
 * animation runs.
 */
public class ShimmerLayout extends FrameLayout {

    /**
     * One sweep across the full width takes this many milliseconds, repeated without end.
     */
    private static final int DURATION = 1200;

    private final Paint mShimmerPaint = new Paint();
    /**
     * Alpha 0x80 white by default; a color with zero alpha makes dispatchDraw draw no band.
     */
    private int mShimmerColor = 0x80FFFFFF;
    /**
     * Whether shimmering is wanted; kept apart from mAnimator, which exists only while attached
     * and running.
     */
    private boolean mAnimating;
    private ValueAnimator mAnimator;
    private float mProgress;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setShimmerColor(int shimmerColor) {
        mShimmerColor = shimmerColor;
        invalidate();
    }

    public void startShimmerAnimation() {
        mAnimating = true;
        // A second call while an animator exists only sets the flag; when not attached,
        // onAttachedToWindow starts it later.
        if (mAnimator == null && isAttachedToWindow()) {
            mAnimator = ValueAnimator.ofFloat(0f, 1f);
            mAnimator.setDuration(DURATION);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addUpdateListener(animation -> {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            });
            mAnimator.start();
        }
    }

    public void stopShimmerAnimation() {
        mAnimating = false;
        cancelAnimator();
        invalidate();
    }

    private void cancelAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
            // Clearing the field lets a later start build a fresh animator and makes dispatchDraw
            // skip the band.
            mAnimator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAnimating) {
            startShimmerAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // No band before the first start, after a stop, before layout gives a width, or for a
        // fully transparent color.
        if (mAnimator == null || getWidth() == 0 || Color.alpha(mShimmerColor) == 0) {
            return;
        }
        // The band is a third of the width and its left edge runs from one band-width off the left
        // to the right edge; for width 300 the band is 100 and left is -100 at progress 0, 100 at
        // 0.5 and 300 at 1.
        float bandWidth = getWidth() / 3f;
        float left = -bandWidth + (getWidth() + bandWidth) * mProgress;
        // Same RGB with zero alpha, so the gradient fades from clear at both ends to the full
        // color in the middle.
        int clear = mShimmerColor & 0x00FFFFFF;
        mShimmerPaint.setShader(new LinearGradient(left, 0, left + bandWidth, 0,
                new int[]{clear, mShimmerColor, clear}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(left, 0, left + bandWidth, getHeight(), mShimmerPaint);
    }
}
