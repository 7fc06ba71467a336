/*
 * Draws a face from a stroked circle, two filled eye circles and a mouth line, all sized from the
 * measured width and centered in the view, and switches it between a gray unselected look and an
 * orange selected look on click. Selecting recolors the paints and starts a 300 ms animator that
 * narrows and lifts the mouth; that animator's end listener starts a 1200 ms animator that bounces
 * the eyes and mouth up and down, and the bounce animator's end sets finish. Only once finish is
 * set does the next click return the face to gray and to its resting geometry. Both animators
 * write fields that onDraw reads, and each state change is reported to the listener.
 */
package com.telnoren.platform.widget.faceview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.CycleInterpolator;

import com.telnoren.platform.widget.listener.UsualFaceClickListener;

public class UsualFaceView extends View implements View.OnClickListener {
    /**
     * Measured width and height from the last onMeasure; the face size comes from the width alone,
     * while the height only sets the vertical center.
     */
    private int mWith;
    private int mHeight;
    private int radius;

    private Paint paintFace;
    private Paint paintLeftEye;
    private Paint paintRightEye;
    private Paint paintMouth;
    private int paintWidth;
    private int eyeRadius;

    private RectF faceRectF = new RectF();
    private RectF leftEyeRectF = new RectF();
    private RectF rightEyeRectF = new RectF();
    private RectF mouthRectF = new RectF();

    private int centerX;
    private int centerY;


    private ValueAnimator animator;
    private ValueAnimator animator1;

    /**
     * Half-width of the mouth line and its vertical offset, written by the first animator and read
     * by onDraw only while verse1 is true; reset does not clear them, since the unselected branch
     * of onDraw does not read them.
     */
    private float wightDif;
    private float heightDif;
    /**
     * verse1 marks the selected state and picks both the orange paints and the animated drawing
     * branch; finish becomes true only when the bounce animator ends, and it is what lets a click
     * unselect.
     */
    private boolean verse1;
    private boolean finish;

    private static final String ORANGE = "#ff6900";
    private static final String GRAY = "#bebebe";
    /**
     * Vertical shift set by the bounce animator and subtracted from the mouth's y in onDraw, so
     * positive values lift the mouth.
     */
    private float mouthY = 0;

    private UsualFaceClickListener usualFaceClickListener;

    public void setUsualFaceClickListener(UsualFaceClickListener usualFaceClickListener) {
        this.usualFaceClickListener = usualFaceClickListener;
    }

    public UsualFaceView(Context context) {
        super(context);
        this.setOnClickListener(this);
    }

    public UsualFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnClickListener(this);
    }

    public UsualFaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOnClickListener(this);
    }

    /**
     * All geometry is rebuilt from the measured size on every measure pass, keeping the selected
     * colors, and both animators are rebuilt unless one of them is running.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWith = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        initView();
        // initView has just replaced every paint with a gray one, so a selected face must be
        // recolored here or a relayout would show it gray.
        if (verse1) {
            changePaintColor();
        }
        // Running animators are kept so that their update and end listeners can finish the
        // sequence; animator is null only before the first measure, and animator1 is always
        // created alongside it, so checking animator alone covers the null case.
        if (animator == null || (!animator.isRunning() && !animator1.isRunning())) {
            initAnimations();
        }
    }


    private void initView() {
        // Worked example for a 300 px wide view: paintWidth 10, radius 300/2 - 20 = 130, eyeRadius
        // 15, and with integer division the eye centers sit 52 px left and right of center and 26
        // px above it.
        paintWidth = mWith / 30;
        radius = mWith / 2 - paintWidth * 2;
        eyeRadius = mWith / 20;
        centerX = mWith / 2;
        centerY = mHeight / 2;

        // The oval is pushed out by half the stroke width, so for radius 130 the 10 px stroke
        // spans 130 to 140 px from center, inside the 150 px half-width.
        faceRectF.set(centerX - radius - paintWidth / 2, centerY - radius - paintWidth / 2,
                centerX + radius + paintWidth / 2, centerY + radius + paintWidth / 2);

        leftEyeRectF.set(centerX - radius * 2 / 5 - eyeRadius, centerY - radius / 5 - eyeRadius,
                centerX - radius * 2 / 5 + eyeRadius, centerY - radius / 5 + eyeRadius);

        rightEyeRectF.set(centerX + radius * 2 / 5 - eyeRadius, centerY - radius / 5 - eyeRadius,
                centerX + radius * 2 / 5 + eyeRadius, centerY - radius / 5 + eyeRadius);

        mouthRectF.set(centerX - radius * 3 / 5, centerY - radius / 2,
                centerX + radius * 3 / 5, centerY + radius * 3 / 5);

        paintFace = new Paint();
        paintFace.setAntiAlias(true);
        paintFace.setStyle(Paint.Style.STROKE);
        paintFace.setStrokeWidth(paintWidth);

        paintLeftEye = new Paint();
        paintLeftEye.setAntiAlias(true);
        paintLeftEye.setStyle(Paint.Style.FILL);

        paintRightEye = new Paint();
        paintRightEye.setAntiAlias(true);
        paintRightEye.setStyle(Paint.Style.FILL);
        paintRightEye.setStrokeCap(Paint.Cap.ROUND);

        paintMouth = new Paint();
        paintMouth.setAntiAlias(true);
        paintMouth.setStyle(Paint.Style.FILL_AND_STROKE);
        paintMouth.setStrokeWidth(paintWidth);
        paintMouth.setStrokeCap(Paint.Cap.ROUND);

        //初始颜色
        paintFace.setColor(Color.parseColor(GRAY));
        paintLeftEye.setColor(Color.parseColor(GRAY));
        paintRightEye.setColor(Color.parseColor(GRAY));
        paintMouth.setColor(Color.parseColor(GRAY));

    }

    private void initAnimations() {
        animator = new ValueAnimator();
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateInterpolator());
        // The bounds come from integer arithmetic; for radius 130 the mouth half-width goes from
        // 39 to 26 px over 300 ms, accelerating.
        animator.setFloatValues(radius * 3 / 10, radius * 1 / 5);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                wightDif = value;
                // heightDif is 0 at the start value and turns negative as the mouth narrows,
                // reaching (26 - 39) * 0.75 = -9.75 for radius 130, which moves the mouth line up.
                heightDif = (value - radius * 3 / 10) * 0.75f;
                postInvalidate();
            }
        });

        animator1 = new ValueAnimator();
        animator1.setDuration(1200);
        // CycleInterpolator(2.5) follows sin(2π·2.5·t), so the value swings between minus and plus
        // radius/5 (±26 for radius 130) over two and a half cycles and ends back at 0.
        animator1.setInterpolator(new CycleInterpolator(2.5f));
        animator1.setFloatValues(0, radius * 1 / 5);
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                mouthY = value;
                // Each eye box is rebuilt from its resting position minus value, so positive
                // values lift the eyes and negative ones drop them, in step with mouthY.
                leftEyeRectF.set(centerX - radius * 2 / 5 - eyeRadius, centerY - radius / 5 - eyeRadius - value,
                        centerX - radius * 2 / 5 + eyeRadius, centerY - radius / 5 + eyeRadius - value);

                rightEyeRectF.set(centerX + radius * 2 / 5 - eyeRadius, centerY - radius / 5 - eyeRadius - value,
                        centerX + radius * 2 / 5 + eyeRadius, centerY - radius / 5 + eyeRadius - value);
                postInvalidate();
            }
        });
        animator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish = true;
            }
        });
        // Because of this chaining, the bounce starts only after the mouth has finished narrowing,
        // so the whole selection takes about 1.5 s, and onClick ignores clicks during that time.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator1.start();
            }
        });
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The selected branch draws the mouth with the animated half-width and offsets; the
        // unselected branch uses a fixed half-width of radius*3/10 at radius/2 below center, for
        // example x 111 to 189 at y 215 in a 300 by 300 view.
        if (verse1) {
            // A 0 to 360 degree arc without the center is a full oval, stroked for the face and
            // filled for the eyes.
            canvas.drawArc(faceRectF, 0, 360, false, paintFace);
            canvas.drawArc(leftEyeRectF, 0, 360, false, paintLeftEye);
            canvas.drawArc(rightEyeRectF, 0, 360, false, paintRightEye);

            canvas.drawLine(centerX - wightDif, centerY + radius / 2 + heightDif - mouthY,
                    centerX + wightDif, centerY + radius / 2 + heightDif - mouthY, paintMouth);
        } else {
            canvas.drawArc(faceRectF, 0, 360, false, paintFace);
            canvas.drawArc(leftEyeRectF, 0, 360, false, paintLeftEye);
            canvas.drawArc(rightEyeRectF, 0, 360, false, paintRightEye);
            canvas.drawLine(centerX - radius * 3 / 10, centerY + radius / 2,
                    centerX + radius * 3 / 10, centerY + radius / 2, paintMouth);
        }
    }

    @Override
    public void onClick(View v) {
        // Before finish is set, a click acts only when both animators are idle, so taps during the
        // sequence are dropped; after finish, a click unselects at once without animation.
        if (!finish) {
            if (!animator1.isRunning() && !animator.isRunning()) {
                verse1 = true;
                changePaintColor();
                animator.start();
                // The listener is called with no null check, so one must be set before the view
                // can be clicked.
                usualFaceClickListener.onUsualSelectClick();
            }
        } else {
            finish = false;
            verse1 = false;
            reset();
            usualFaceClickListener.onUsualNotSelectClick();
        }
    }

    /**
     * Recolors the existing paints in place, so it has to run after initView, which replaces them.
     */
    private void changePaintColor() {
        paintMouth.setColor(Color.parseColor(ORANGE));
        paintRightEye.setColor(Color.parseColor(ORANGE));
        paintLeftEye.setColor(Color.parseColor(ORANGE));
        paintFace.setColor(Color.parseColor(ORANGE));
    }

    private void reset() {
        //重置颜色
        paintFace.setColor(Color.parseColor(GRAY));
        paintLeftEye.setColor(Color.parseColor(GRAY));
        paintRightEye.setColor(Color.parseColor(GRAY));
        paintMouth.setColor(Color.parseColor(GRAY));
        //复原坐标
        leftEyeRectF.set(centerX - radius * 2 / 5 - eyeRadius, centerY - radius / 5 - eyeRadius,
                centerX - radius * 2 / 5 + eyeRadius, centerY - radius / 5 + eyeRadius);

        // Both eye boxes go back to their resting positions, because the bounce animator leaves
        // them at the offset of its last frame.
        rightEyeRectF.set(centerX + radius * 2 / 5 - eyeRadius, centerY - radius / 5 - eyeRadius,
                centerX + radius * 2 / 5 + eyeRadius, centerY - radius / 5 + eyeRadius);

        mouthRectF.set(centerX - radius * 3 / 5, centerY - radius / 2,
                centerX + radius * 3 / 5, centerY + radius * 3 / 5);
        // postInvalidate queues a redraw and may be called from any thread.
        postInvalidate();
    }
}
