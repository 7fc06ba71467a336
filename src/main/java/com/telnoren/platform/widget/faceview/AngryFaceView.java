/*
 * Draws a round face with an outline, two eyes and a downturned mouth, sized from the measured
 * width, that switches between a gray idle look and an orange selected look when clicked.
 * onMeasure creates the paints, the starting geometry and the animators, so it must run before the
 * view is drawn or clicked. A selecting click recolors everything and runs an eye-widening
 * animation and a mouth-narrowing animation together; when both end, a shake slides the eyes and
 * mouth sideways. All three animators rewrite the shared RectF fields and request a redraw, and
 * onDraw only paints whatever those rectangles hold. Only after the shake ends does the next click
 * deselect, restoring gray, the starting geometry and notifying the listener.
 */
package com.telnoren.platform.widget.faceview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.CycleInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.telnoren.platform.widget.listener.AngryFaceClickListener;

public class AngryFaceView extends View implements View.OnClickListener {

    private static final String ORANGE = "#ff6900";

    private Paint paintFace;
    private Paint paintLeftEye;
    private Paint paintLeftEye2;
    private Paint paintRightEye;
    private Paint paintRightEye2;
    private Paint paintMouth;
    /**
     * When true, onDraw renders the eyes as tilted half discs instead of full circles; set by a
     * selecting click, cleared by a deselecting one.
     */
    private boolean verse1;

    private RectF faceRectF = new RectF();
    private RectF leftEyeRectF = new RectF();
    private RectF rightEyeRectF = new RectF();
    private RectF mouthRectF = new RectF();

    /**
     * onClick calls this without a null check, so it must be set before the view can be clicked.
     */
    private AngryFaceClickListener angryFaceClickListener;
    private AnimatorSet animatorSet;
    private ValueAnimator animator;
    private ValueAnimator animator1;
    private ValueAnimator animator2;

    private int mWith;
    private int mHeight;
    private int radius;
    private int paintWidth;
    private int centerX;
    private int centerY;
    private int eyeRadius;
    /**
     * Set only when the shake animation ends; it decides whether the next click deselects or
     * starts the selection sequence.
     */
    private boolean finished;

    public AngryFaceView(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public AngryFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public AngryFaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    public void setAngryFaceClickListener(AngryFaceClickListener angryFaceClickListener) {
        this.angryFaceClickListener = angryFaceClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the sizes are read, not the modes, so the geometry follows whatever size the parent
        // offers.
        mWith = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Each measure pass rebuilds the paints and replaces every animator, so geometry always
        // follows the latest measured width.
        initView();
        initAnimations();
    }

    private void initView() {
        // Worked example for a 300 x 300 view: paintWidth 10, radius 150 - 20 = 130, eyeRadius 15,
        // centre (150, 150). All of this is int arithmetic, so radius * 2 / 5 is 260 / 5 = 52, not
        // 130 * 0.4 rounded.
        paintWidth = mWith / 30;
        radius = mWith / 2 - paintWidth * 2;
        eyeRadius = mWith / 20;
        centerX = mWith / 2;
        centerY = mHeight / 2;
        // Grows by half a stroke on each side so the stroke is centred on the circle of the given
        // radius; with the example numbers this is 15..285 on both axes.
        faceRectF.set(centerX - radius - paintWidth / 2, centerY - radius - paintWidth / 2, centerX + radius + paintWidth / 2
                , centerY + radius + paintWidth / 2);
        // Eye centres sit radius * 2 / 5 either side of the centre and radius / 5 above it; for
        // the example the left eye box is 83..113 by 109..139.
        leftEyeRectF.set(centerX - radius * 2 / 5 - eyeRadius, centerY - radius / 5 - eyeRadius
                , centerX - radius * 2 / 5 + eyeRadius, centerY - radius / 5 + eyeRadius);
        rightEyeRectF.set(centerX + radius * 2 / 5 - eyeRadius, centerY - radius / 5 - eyeRadius
                , centerX + radius * 2 / 5 + eyeRadius, centerY - radius / 5 + eyeRadius);
        // The mouth oval sits low and can reach past the bottom of the view (in the example its
        // box spans y 192..335), but onDraw only strokes its upper arc, which stays inside.
        mouthRectF.set(centerX - radius * 3 / 5, centerY - radius / 2 + radius * 33 / 40
                , centerX + radius * 3 / 5, centerY + radius * 3 / 5 + radius * 33 / 40);

        paintFace = new Paint();
        paintFace.setAntiAlias(true);
        paintFace.setStyle(Paint.Style.STROKE);
        paintFace.setColor(Color.parseColor("#bebebe"));
        paintFace.setStrokeWidth(paintWidth);

        paintLeftEye = new Paint();
        paintLeftEye.setAntiAlias(true);
        paintLeftEye.setStyle(Paint.Style.FILL);
        paintLeftEye.setColor(Color.parseColor("#bebebe"));

        paintLeftEye2 = new Paint();
        paintLeftEye2.setAntiAlias(true);
        paintLeftEye2.setStyle(Paint.Style.FILL_AND_STROKE);
        paintLeftEye2.setColor(Color.parseColor("#bebebe"));
        paintLeftEye2.setStrokeWidth(paintWidth);
        paintLeftEye2.setStrokeCap(Paint.Cap.ROUND);

        paintRightEye = new Paint();
        paintRightEye.setAntiAlias(true);
        paintRightEye.setStyle(Paint.Style.FILL);
        paintRightEye.setColor(Color.parseColor("#bebebe"));
        paintRightEye.setStrokeCap(Paint.Cap.ROUND);

        paintRightEye2 = new Paint();
        paintRightEye2.setAntiAlias(true);
        paintRightEye2.setStyle(Paint.Style.FILL_AND_STROKE);
        paintRightEye2.setColor(Color.parseColor("#bebebe"));
        paintRightEye2.setStrokeWidth(paintWidth);
        paintRightEye2.setStrokeCap(Paint.Cap.ROUND);

        paintMouth = new Paint();
        paintMouth.setAntiAlias(true);
        paintMouth.setStyle(Paint.Style.STROKE);
        paintMouth.setColor(Color.parseColor("#bebebe"));
        paintMouth.setStrokeWidth(paintWidth);
        paintMouth.setStrokeCap(Paint.Cap.ROUND);
    }

    private void initAnimations() {
        animatorSet = new AnimatorSet();
        animator = new ValueAnimator();
        animator.setDuration(200);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        // Widens each eye from eyeRadius to 1.5 times eyeRadius, i.e. 15 to 22.5 in the example.
        animator.setFloatValues(eyeRadius, eyeRadius * 1.5f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // A quarter of the widening moves the top edge down, so the eyes flatten as they
                // widen; at the end dValue is 0.125 * eyeRadius, leaving the top at 0.875 *
                // eyeRadius above the eye centre.
                float dValue = (value - eyeRadius) * 0.25f;
                leftEyeRectF.set(centerX - radius * 2 / 5 - value - paintWidth / 2
                        , centerY - radius / 5 - (eyeRadius - dValue) - paintWidth / 2
                        , centerX - radius * 2 / 5 + value + paintWidth / 2
                        , centerY - radius / 5 + eyeRadius + paintWidth / 2);
                rightEyeRectF.set(centerX + radius * 2 / 5 - value - paintWidth / 2
                        , centerY - radius / 5 - (eyeRadius - dValue) - paintWidth / 2
                        , centerX + radius * 2 / 5 + value + paintWidth / 2
                        , centerY - radius / 5 + eyeRadius + paintWidth / 2);
                postInvalidate();
            }
        });

        animator1 = new ValueAnimator();
        animator1.setDuration(400);
        animator1.setInterpolator(new FastOutSlowInInterpolator());
        // Shrinks the mouth horizontally by up to radius / 5 on each side and lifts it by a third
        // of that, giving a tighter frown.
        animator1.setFloatValues(0, radius / 5);
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                mouthRectF.set(centerX - radius * 3 / 5 + value, centerY - radius / 2 + radius * 33 / 40 - value / 3
                        , centerX + radius * 3 / 5 - value, centerY + radius * 3 / 5 + radius * 33 / 40 - value / 3);
                postInvalidate();
            }
        });

        animator2 = new ValueAnimator();
        animator2.setDuration(1100);
        // With two cycles the value swings out to plus and minus radius * 2 / 5 twice and returns
        // to 0, so the face shakes and ends where it started; with radius 130 that swing is 52 px.
        CycleInterpolator cycleInterpolator = new CycleInterpolator(2);
        animator2.setInterpolator(cycleInterpolator);
        animator2.setFloatValues(0, radius * 2 / 5);
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // The eye size uses the 1.5 width and the 0.875 top that the first animator ends
                // on, so the shake starts without a jump.
                leftEyeRectF.set(centerX - radius * 2 / 5 - eyeRadius * 1.5f - paintWidth / 2 - value
                        , centerY - radius / 5 - eyeRadius * 0.875f - paintWidth / 2
                        , centerX - radius * 2 / 5 + eyeRadius * 1.5f + paintWidth / 2 - value
                        , centerY - radius / 5 + eyeRadius + paintWidth / 2);
                rightEyeRectF.set(centerX + radius * 2 / 5 - eyeRadius * 1.5f - paintWidth / 2 - value
                        , centerY - radius / 5 - eyeRadius * 0.875f - paintWidth / 2
                        , centerX + radius * 2 / 5 + eyeRadius * 1.5f + paintWidth / 2 - value
                        , centerY - radius / 5 + eyeRadius + paintWidth / 2);
                // The mouth keeps the radius / 5 narrowing and radius / 5 / 3 lift that animator1
                // reaches at its end, and only shifts sideways by value.
                mouthRectF.set(centerX - radius * 3 / 5 + radius / 5 - value
                        , centerY - radius / 2 + radius * 33 / 40 - radius / 5 / 3
                        , centerX + radius * 3 / 5 - radius / 5 - value
                        , centerY + radius * 3 / 5 + radius * 33 / 40 - radius / 5 / 3);
                postInvalidate();
            }
        });
        animator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finished = true;
            }
        });

        // The two shaping animators run in parallel; the shake is chained from the set's end
        // listener, so it begins only after both finish.
        animatorSet.playTogether(animator, animator1);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator2.start();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline and the mouth are drawn the same way in both states; only the eyes change
        // shape.
        if (verse1) {
            canvas.drawArc(faceRectF, 0, 360, false, paintFace);
            // A filled 180-degree arc closes along its chord, so each eye becomes a half disc; the
            // start angles 30 and -30 tilt the two chords in opposite directions.
            canvas.drawArc(leftEyeRectF, 30, 180, false, paintLeftEye);
            canvas.drawArc(rightEyeRectF, -30, 180, false, paintRightEye);
            // Sweeping -120 degrees from -30 covers the top of the mouth oval, because y grows
            // downward on the canvas, which reads as a frown.
            canvas.drawArc(mouthRectF, -30, -120, false, paintMouth);
        } else {
            canvas.drawArc(faceRectF, 0, 360, false, paintFace);
            canvas.drawArc(leftEyeRectF, 0, 360, false, paintLeftEye);
            canvas.drawArc(rightEyeRectF, 0, 360, false, paintRightEye);
            canvas.drawArc(mouthRectF, -30, -120, false, paintMouth);
        }
    }

    @Override
    public void onClick(View v) {
        // A deselecting click needs the shake to have finished; it restores gray, the geometry and
        // the full-circle eyes.
        if (finished) {
            finished = false;
            verse1=false;
            paintFace.setColor(Color.parseColor("#bebebe"));
            paintLeftEye.setColor(Color.parseColor("#bebebe"));
            paintLeftEye2.setColor(Color.parseColor("#bebebe"));
            paintRightEye.setColor(Color.parseColor("#bebebe"));
            paintRightEye2.setColor(Color.parseColor("#bebebe"));
            paintMouth.setColor(Color.parseColor("#bebebe"));
            reset();
            angryFaceClickListener.onAngryNotSelectClick();
        } else {
            // Clicks while any animation is running are ignored, so the sequence cannot be
            // restarted mid-way and no listener call is made.
            if (!animatorSet.isRunning() && !animator2.isRunning()) {
                verse1 = true;
                changePaintColor();
                // Colors change at once, before the first animation frame, so the whole sequence
                // plays in orange.
                animatorSet.start();
                angryFaceClickListener.onAngrySelectClick();
            }
        }
    }

    private void changePaintColor(){
        paintFace.setColor(Color.parseColor(ORANGE));
        paintLeftEye.setColor(Color.parseColor(ORANGE));
        paintLeftEye2.setColor(Color.parseColor(ORANGE));
        paintRightEye.setColor(Color.parseColor(ORANGE));
        paintRightEye2.setColor(Color.parseColor(ORANGE));
        paintMouth.setColor(Color.parseColor(ORANGE));
    }

    /**
     * Restores the eye and mouth boxes to the starting values from initView; the face box is left
     * alone because no animator changes it.
     */
    private void reset() {
        leftEyeRectF.set(centerX - radius * 2 / 5 - eyeRadius, centerY - radius / 5 - eyeRadius
                , centerX - radius * 2 / 5 + eyeRadius, centerY - radius / 5 + eyeRadius);
        rightEyeRectF.set(centerX + radius * 2 / 5 - eyeRadius, centerY - radius / 5 - eyeRadius
                , centerX + radius * 2 / 5 + eyeRadius, centerY - radius / 5 + eyeRadius);
        mouthRectF.set(centerX - radius * 3 / 5, centerY - radius / 2 + radius * 33 / 40
                , centerX + radius * 3 / 5, centerY + radius * 3 / 5 + radius * 33 / 40);
        // postInvalidate rather than invalidate matches the animator listeners and is also valid
        // off the UI thread.
        postInvalidate();
    }

}
