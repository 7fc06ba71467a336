/*
 * Draws an anti-aliased filled circle centred in the view, 16 px inside the shorter side, with an
 * animated colour. init reads the colours and period, builds the paint, sets up an endlessly
 * repeating animator over the values 0, 1, 0 and creates an update listener. Each update blends
 * startColor and endColor with ArgbEvaluator into the paint and redraws. onMeasure sets a
 * provisional radius, and onLayout sets the centre and final radius that onDraw uses. The listener
 * is attached and the animator started only while the view is in a window.
 */
package com.telnoren.toolkit_circle_view;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Fills a circle whose colour cycles between startColor and endColor; the animation starts when the
 * view is attached and runs until the view is detached.
 */
public class CircleView extends View {

    private static final String TAG = "CircleView";
    /**
     * Inset in pixels, not dp, between the circle's edge and the nearer side of the view.
     */
    private static final int padding = 16;

    private int cx;
    private int cy;
    private float radius;

    /**
     * Colours the fill blends between; when both are equal, as in the defaults, the fill never
     * changes.
     */
    private int startColor;
    private int endColor;
    /**
     * Milliseconds for one pass over all three animator values, so one trip from start colour to
     * end colour and back.
     */
    private int duration;

    private int width;


    private Paint paint;


    private ObjectAnimator animator;

    private ValueAnimator.AnimatorUpdateListener updateListener;

    public CircleView(Context context) {
        super(context);
        init(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {

        // Without attrs, startColor, endColor and duration keep these defaults.
        startColor = Color.GREEN;
        endColor = Color.GREEN;
        duration = 5000;
        if (attrs != null) {
            // The indices in R.styleable.CircleView pick each attribute out of this array, and
            // recycle releases it once the values are read.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleView);
            startColor = ta.getColor(R.styleable.CircleView_startColor, Color.GREEN);
            endColor = ta.getColor(R.styleable.CircleView_endColor, Color.GREEN);
            duration = ta.getInt(R.styleable.CircleView_duration, 5000);
            ta.recycle();
        }

        initPaint();
        final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        animator = new ObjectAnimator();
        animator.setTarget(this);
        // Going 0 to 1 to 0 makes each cycle end on startColor, so repeats join without a jump in
        // colour.
        animator.setFloatValues(0f, 1f, 0f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(duration);
        updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value, not the time fraction, is the blend weight: 0 gives
                // startColor, 1 gives endColor and 0.5 an even per-channel mix.
                float fraction = (float) animation.getAnimatedValue();
                int evaluate = (int) argbEvaluator.evaluate(fraction, startColor, endColor);
                paint.setColor(evaluate);
                // 重新绘制，很重要，不然动画就无效了
                invalidate();
            }
        };
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setBackgroundColor(Color.TRANSPARENT);
        //画园
        canvas.drawCircle(cx, cy, radius, paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layout runs after measure, so the radius set here replaces the one from
        // onMeasure; a 400 x 400 px view gives cx 200 and radius 184.
        cx = (right - left) / 2;
        cy = (bottom - top) / 2;

        // The shorter half decides, so a 400 x 300 view gets radius 150 - 16 = 134.
        radius = Math.min(cx, cy) - padding;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // width feeds only the radius below; the measured size itself was already recorded by
        // super.onMeasure.
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
                // AT_MOST caps the preferred 400 px at the offered size: an offer of 600 gives
                // 400, and an offer of 300 gives 300.
                width = Math.min(400, widthSize);
                break;
            case MeasureSpec.EXACTLY:
                width = widthSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                width = 400;
                break;
        }


        radius = (width / 2 - padding);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null) {
            // Adding the listener here and removing every listener on detach keeps a reattached
            // view from stacking listeners.
            animator.addUpdateListener(updateListener);
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // cancel ends the infinite repeat, which would otherwise keep running with no view to
            // update.
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        super.onDetachedFromWindow();

    }
}
