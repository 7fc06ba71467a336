/*
 * Draws a white ring that starts full and shrinks to nothing over a timed countdown, optionally
 * over a bitmap scaled to fill the view. A ValueAnimator drives progress from 1 to 0, and each
 * frame stores the value and invalidates so onDraw redraws the arc with the new sweep. Geometry is
 * computed in onSizeChanged and shared with onDraw through the radius, oval and bitmap rectangle
 * fields. When the animation ends the finish listener is called, unless cancle has cleared it or a
 * new countdown has first stripped the old animator's listeners.
 */
package com.alvatia.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 倒计时圆环
 */
public class CountdownRingView extends View {

    /**
     * Fraction of the ring still shown: 1 draws a full circle and 0 draws nothing.
     */
    private float progress;//0-1之间
    private final int ringColor = Color.WHITE;//圆环颜色
    private final int backgroundColor = Color.parseColor("#00ffffff"); // 透明
    private float radius;// 半径
    /**
     * Stroke width in pixels; half of it insets the drawing bounds so the stroke is not clipped at
     * the view edges.
     */
    private final float ringWidth = 5;//圆环的宽度
    private RectF oval;
    private Paint backgroundPaint;
    private Paint progressPaint;
    private OnCountdownFinishedListener countdownFinishedListener;
    private ValueAnimator animator;
    private final static int DEFAULT_DURATION_MS = 1500;

    private RectF bitmapRect;
    private Bitmap backgroundImage;

    public CountdownRingView(Context context) {
        this(context, null);
    }

    public CountdownRingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownRingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(ringColor);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer halving of the smaller side, minus half the stroke; for a 100x100 view the
        // radius is 50 - 2.5 = 47.5 and the oval runs from 2.5 to 97.5 on both axes.
        radius = Math.min(w, h) / 2 - ringWidth / 2;
        oval = new RectF(ringWidth / 2, ringWidth / 2, w - ringWidth / 2, h - ringWidth / 2);
        bitmapRect = new RectF(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bitmap goes underneath the circle and arc; the arc starts at -90 degrees (12
        // o'clock) and its negative sweep runs counterclockwise, so a progress of 0.25 draws a 90
        // degree arc from the top toward the left.
        if (backgroundImage != null) {
            canvas.drawBitmap(backgroundImage, null, bitmapRect, backgroundPaint);
        }
        //实心背景
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, backgroundPaint);
        //圆环
        canvas.drawArc(oval, -90, progress * -360, false, progressPaint);
    }

    public void startCountdown() {
        startCountdown(DEFAULT_DURATION_MS);
    }

    public void startCountdown(int countdownDuration) {
        // The old animator's listeners are removed before cancel, because cancel still fires
        // onAnimationEnd and would otherwise report a finish for the countdown being replaced.
        if (this.animator != null) {
            this.animator.removeAllListeners();
            this.animator.removeAllUpdateListeners();
            this.animator.cancel();
        }
        // Animates from 1 down to 0 over the given number of milliseconds; the no-argument
        // overload passes 1500.
        animator = ValueAnimator.ofFloat(1, 0).setDuration(countdownDuration);
        ValueAnimator animator = this.animator;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (countdownFinishedListener != null) {
                    countdownFinishedListener.onCountdownFinished();
                }
            }
        });
        animator.start();
    }

    public void setBackgroundImage(Bitmap backgroundImage) {
        this.backgroundImage = backgroundImage;
        // Rebuilt from the current size; before layout this is 0x0 until onSizeChanged replaces
        // it.
        bitmapRect = new RectF(0, 0, getWidth(), getHeight());
        invalidate();
    }

    public void setOnCountdownFinishedListener(OnCountdownFinishedListener countdownFinishedListener) {
        this.countdownFinishedListener = countdownFinishedListener;
    }

    /**
     * 是否在倒计时
     */
    public boolean animatorIsRuning() {
        if(animator != null) {
            return animator.isRunning();
        }
        return false;
    }

    public void cancle() {
        // 取消动画
        if(animator != null) {
            // Cleared before cancel because cancel still triggers onAnimationEnd; a caller that
            // wants a finish callback from a later countdown must set the listener again.
            countdownFinishedListener = null;
            animator.cancel();
        }
    }

    public interface OnCountdownFinishedListener {

        void onCountdownFinished();

    }


}
