/*
 * Draws an orange face outline with two round eyes and an arc mouth, and animates it on click. All
 * geometry is derived in onMeasure from the measured size, and onDraw only draws four rectangles
 * that the animators keep reshaping. A first click turns the eyes into slanted half-discs and
 * plays the eye and mouth animators together, followed by a sideways shake of the features. The
 * next click puts the face back at rest, and clicks made while an animation runs are ignored.
 */
package com.telnoren.platform.widget;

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

public class AngryFaceView extends View implements View.OnClickListener {

    /**
     * The size last used to build geometry, compared in onMeasure to avoid needless rebuilds.
     */
    private int mWith,mHeight;
    private AnimatorSet animatorSet;
    private ValueAnimator animator,animator1,animator2;
    private Paint paintFace,paintLeftEye,paintRightEye,paintMouth,paintLeftEye2,paintRightEye2;
    private RectF faceRectF = new RectF();
    private RectF leftEyeRectF = new RectF();
    private RectF rightEyeRectF = new RectF();
    private RectF mouthRectF = new RectF();
    private int paintWidth,radius,eyeRadius,centerX,centerY;
    /**
     * verse1 selects the half-disc eyes in onDraw; finished turns true when the shake ends, so the
     * next click resets instead of replaying.
     */
    private boolean verse1,finished;
    private static final String ORANGE = "#ff6900";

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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int newWith = MeasureSpec.getSize(widthMeasureSpec);
        int newHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The size is unchanged and the animators already exist, so the current shape and any
        // running animation are kept.
        if (animatorSet != null && newWith == mWith && newHeight == mHeight) {
            return;
        }
        if (animatorSet != null) {
            // Listeners are removed before cancel because cancel still fires onAnimationEnd, which
            // would otherwise start the old shake or set finished.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            animator2.removeAllListeners();
            animator2.cancel();
            finished = false;
            verse1 = false;
        }
        mWith = newWith;
        mHeight = newHeight;
        // All geometry and animators derive from the measured size, so they are rebuilt whenever
        // the measured size changes. A click before the first measure finds animatorSet still null.
        initView();
        initAnimations();
    }

    private void initView() {
        // Example for a 300 by 300 view: paintWidth 10, radius (300 - 40) / 2 = 130, eyeRadius 15,
        // center (150, 150). The face is sized from the width alone; the height only moves its
        // center.
        paintWidth = mWith / 30;
        radius = (mWith - 4 * paintWidth) / 2;
        eyeRadius = mWith / 20;
        centerX = mWith / 2;
        centerY = mHeight / 2;
        // The face rect lies paintWidth / 2 outside radius, so the stroke spans radius to radius +
        // paintWidth, which is 130 to 140 from the center in the example and leaves a 10 pixel
        // margin at each side.
        faceRectF.set(centerX - radius - paintWidth / 2, centerY - radius - paintWidth / 2, centerX + radius + paintWidth / 2, centerY + radius + paintWidth / 2);
        // Eyes are centered 2 * radius / 5 left and right of center and radius / 5 above it, in
        // int arithmetic; in the example they sit at (98, 124) and (202, 124) and are 30 pixels
        // across.
        leftEyeRectF.set(centerX - 2 * radius / 5 - eyeRadius, centerY - radius / 5 - eyeRadius,
                centerX - 2 * radius / 5 + eyeRadius, centerY - radius / 5 + eyeRadius);
        rightEyeRectF.set(centerX + 2 * radius / 5 - eyeRadius, centerY - radius / 5 - eyeRadius,
                centerX + 2 * radius / 5 + eyeRadius, centerY - radius / 5 + eyeRadius);
        // Only the upper part of this oval is drawn, so its top edge decides where the mouth
        // appears; in the example the oval runs from (72, 192) to (228, 335).
        mouthRectF.set(centerX - 3 * radius / 5, centerY - radius / 2 + 33 * radius / 40,
                centerX + 3 * radius / 5, centerY + 3 * radius / 5 + 33 * radius / 40);
        paintFace = new Paint();
        paintFace.setAntiAlias(true);
        paintFace.setStyle(Paint.Style.STROKE);
        paintFace.setColor(Color.parseColor(ORANGE));
        paintFace.setStrokeWidth(paintWidth);
        paintLeftEye = new Paint();
        paintLeftEye.setAntiAlias(true);
        paintLeftEye.setStyle(Paint.Style.FILL);
        paintLeftEye.setColor(Color.parseColor(ORANGE));
        paintLeftEye2 = new Paint();
        paintLeftEye2.setAntiAlias(true);
        paintLeftEye2.setStyle(Paint.Style.FILL_AND_STROKE);
        paintLeftEye2.setColor(Color.parseColor(ORANGE));
        paintLeftEye2.setStrokeWidth(paintWidth);
        paintLeftEye2.setStrokeCap(Paint.Cap.ROUND);
        paintRightEye = new Paint();
        paintRightEye.setAntiAlias(true);
        paintRightEye.setStyle(Paint.Style.FILL);
        paintRightEye.setColor(Color.parseColor(ORANGE));
        paintRightEye.setStrokeCap(Paint.Cap.ROUND);
        paintRightEye2 = new Paint();
        paintRightEye2.setAntiAlias(true);
        paintRightEye2.setStyle(Paint.Style.FILL_AND_STROKE);
        paintRightEye2.setColor(Color.parseColor(ORANGE));
        paintRightEye2.setStrokeWidth(paintWidth);
        paintRightEye2.setStrokeCap(Paint.Cap.ROUND);
        paintMouth = new Paint();
        paintMouth.setAntiAlias(true);
        paintMouth.setStyle(Paint.Style.STROKE);
        paintMouth.setColor(Color.parseColor(ORANGE));
        paintMouth.setStrokeWidth(paintWidth);
        paintMouth.setStrokeCap(Paint.Cap.ROUND);
    }

    private void initAnimations() {
        animatorSet=new AnimatorSet();
        animator=new ValueAnimator();
        animator.setDuration(200);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        // Widens each eye from eyeRadius to 1.5 * eyeRadius per side over 200 ms, and lowers the
        // top edge by a quarter of that growth, ending 0.875 * eyeRadius above the eye center, the
        // shape animator2 starts from.
        animator.setFloatValues(eyeRadius,1.5f*eyeRadius);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float current=(float)animation.getAnimatedValue();
                float offset=(current-eyeRadius)*0.25f;
                leftEyeRectF.set(centerX - 2 * radius / 5 - current-paintWidth/2, centerY - radius / 5 - (eyeRadius - offset)-paintWidth/2,
                        centerX - 2 * radius / 5 + current+paintWidth/2, centerY - radius / 5 + eyeRadius+paintWidth/2);
                rightEyeRectF.set(centerX + 2 * radius / 5 - current-paintWidth/2, centerY - radius / 5 - (eyeRadius - offset)-paintWidth/2,
                        centerX + 2 * radius / 5 + current+paintWidth/2, centerY - radius / 5 + eyeRadius+paintWidth/2);
                postInvalidate();
            }
        });
        animator1=new ValueAnimator();
        animator1.setDuration(400);
        animator1.setInterpolator(new FastOutSlowInInterpolator());
        // Narrows the mouth by current on each side and lifts it by current / 3 over 400 ms; in
        // the example current ends at 26, so the oval shrinks from 156 to 104 wide.
        animator1.setFloatValues(0,radius/5);
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float current=(float)animation.getAnimatedValue();
                mouthRectF.set(centerX - 3 * radius / 5 + current, centerY - radius / 2 + 33 * radius / 40-current/3,
                        centerX + 3 * radius / 5 - current, centerY + 3 * radius / 5 + 33 * radius / 40-current/3);
                postInvalidate();
            }
        });
        animator2=new ValueAnimator();
        animator2.setDuration(1100);
        // CycleInterpolator(2) maps time to sin(4πt), two full swings between -1 and 1, so current
        // moves between -2 * radius / 5 and 2 * radius / 5 (±52 in the example) and ends back at
        // 0.
        CycleInterpolator cycleInterpolator=new CycleInterpolator(2);
        animator2.setInterpolator(cycleInterpolator);
        animator2.setFloatValues(0,2*radius/5);
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float current=(float)animation.getAnimatedValue();
                // Eyes and mouth keep roughly the end shapes of the first two animators and are
                // all shifted left by current, so they shake sideways together while the outline
                // stays still.
                leftEyeRectF.set(centerX - 2 * radius / 5 -1.5f*eyeRadius-paintWidth/2-current, centerY - radius / 5 - 0.875f*eyeRadius-paintWidth/2,
                        centerX - 2 * radius / 5 +1.5f*eyeRadius+paintWidth/2-current, centerY - radius / 5 + eyeRadius+paintWidth/2);
                rightEyeRectF.set(centerX + 2 * radius / 5 -1.5f*eyeRadius-paintWidth/2-current, centerY - radius / 5 - 0.875f*eyeRadius-paintWidth/2,
                        centerX + 2 * radius / 5 +1.5f*eyeRadius+paintWidth/2-current, centerY - radius / 5 + eyeRadius+paintWidth/2);
                mouthRectF.set(centerX - 3 * radius / 5 + radius / 5-current, centerY - radius / 2 + 33 * radius / 40-radius/5/3,
                        centerX + 3 * radius / 5 - radius / 5-current, centerY + 3 * radius / 5 + 33 * radius / 40-radius/5/3);
                postInvalidate();
            }
        });
        animator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finished=true;
            }
        });
        // The set ends when animator1, the longer at 400 ms, ends, and only then does the shake
        // start.
        animatorSet.playTogether(animator,animator1);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator2.start();
            }
        });

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With a fill paint and no center, each 180 degree arc fills a half-disc cut by a slanted
        // chord; the missing half of each eye faces up and toward the middle.
        if (verse1){
            canvas.drawArc(faceRectF, 0, 360, false, paintFace);
            canvas.drawArc(leftEyeRectF, 30, 180, false, paintLeftEye);
            canvas.drawArc(rightEyeRectF, -30, 180, false, paintRightEye);
            // A sweep of -120 degrees from -30 runs counterclockwise across the top of the oval,
            // from upper right to upper left.
            canvas.drawArc(mouthRectF, -30, -120, false, paintMouth);
        }else {
            canvas.drawArc(faceRectF, 0, 360, false, paintFace);
            canvas.drawArc(leftEyeRectF, 0, 360, false, paintLeftEye);
            canvas.drawArc(rightEyeRectF, 0, 360, false, paintRightEye);
            canvas.drawArc(mouthRectF, -30, -120, false, paintMouth);
        }

    }

    @Override
    public void onClick(View v) {
        // animatorSet.isRunning covers animator and animator1, and animator2 is checked on its
        // own.
        if (!animatorSet.isRunning()&&!animator2.isRunning()){
            // After the shake, a click restores the rest shape instead of playing again, so clicks
            // alternate between animating and resetting.
            if(finished){
                finished=false;
                verse1=false;
                reset();
            }else {
                verse1=true;
                animatorSet.start();
            }

        }
    }

    private void reset() {
        leftEyeRectF.set(centerX - 2 * radius / 5 - eyeRadius, centerY - radius / 5 - eyeRadius,
                centerX - 2 * radius / 5 + eyeRadius, centerY - radius / 5 + eyeRadius);
        rightEyeRectF.set(centerX + 2 * radius / 5 - eyeRadius, centerY - radius / 5 - eyeRadius,
                centerX + 2 * radius / 5 + eyeRadius, centerY - radius / 5 + eyeRadius);
        mouthRectF.set(centerX - 3 * radius / 5, centerY - radius / 2 + 33 * radius / 40,
                centerX + 3 * radius / 5, centerY + 3 * radius / 5 + 33 * radius / 40);
        postInvalidate();
    }
}
