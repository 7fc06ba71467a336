/*
 * Draws a gray ring face with two round eyes and a smiling arc, and on a click plays a three-stage
 * animation that turns it orange and leaves it with closed, upturned eyes and a wobbling mouth; a
 * later click returns it to gray. onMeasure sizes everything from the view width through initView
 * and then builds the animators in initAnimations. Three AnimatorSets run in a chain: each one's
 * end callback flips the verse flags and starts the next. onDraw picks its shapes from those
 * flags, and onClick starts the chain or resets the face depending on finished.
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
import android.view.animation.AccelerateInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import com.telnoren.platform.widget.listener.HappyFaceClickListener;

/**
 * 高兴的表情
 */
public class HappyFaceView extends View implements View.OnClickListener {
	public HappyFaceView(Context context) {
		super(context);
		setOnClickListener(this);
	}

	public HappyFaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(this);
	}

	public HappyFaceView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOnClickListener(this);
	}
	/**
	 * Mouth offset in degrees, shared by animator1 and animator4 and read by onDraw to shift the
	 * mouth arc's start and sweep.
	 */
	private float angleValue;
	private int radius;
	private int centerX;
	private int centerY;
	private int paintWidth;
	private int eyeRadius;
	private static final String ORANGE = "#ff6900";
	private RectF faceRectF = new RectF();
	private Paint paintFace;
	private RectF leftEyeRectF = new RectF();
	private Paint paintLeftEye;
	private Paint paintLeftEye2;
	private RectF rightEyeRectF = new RectF();
	private Paint paintRightEye;
	private Paint paintRightEye2;
	private RectF mouthRectF = new RectF();
	private Paint paintMouth;
	/**
	 * Phase flags for onDraw: verse1 while the first set runs, verse2 while the eyes fade, verse3
	 * from the closed-eye stage until the next click; with all three false the idle face is drawn.
	 */
	private boolean verse2;
	private boolean verse1;
	private boolean verse3;
	/**
	 * Number of oscillations animator4 makes over its 1250 ms. It is not a whole number, so the
	 * mouth angle ends away from zero, at about 30·sin(2π·0.12) ≈ 20.
	 */
	private float period = 2.12f;
	/**
	 * Chained in order animatorSet, animatorSet1, animatorSet2; each is started from the previous
	 * one's onAnimationEnd.
	 */
	AnimatorSet animatorSet;
	AnimatorSet animatorSet1;
	AnimatorSet animatorSet2;
	/**
	 * Set once animatorSet2 ends; onClick then treats the next click as a reset instead of a
	 * start.
	 */
	private boolean finished;
	private HappyFaceClickListener happyFaceClickListener;

	/**
	 * onClick calls this listener without a null check, so it has to be set before the view is
	 * clicked.
	 */
	public void setHappyFaceClickListener(HappyFaceClickListener happyFaceClickListener) {
		this.happyFaceClickListener = happyFaceClickListener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		// Geometry, paints and all animators are rebuilt from the measured size whenever that
		// size changes. The paints come back gray with full alpha. Only mWith sets the scale; mHeight only
		// sets the vertical center.
		if (paintFace == null || width != mWith || height != mHeight) {
			mWith = width;
			mHeight = height;
			initView();
			initAnimations();
		}
	}

	/**
	 * All sizes come from mWith, so a width of 300 gives paintWidth 10, radius 130, eyeRadius 15
	 * and centerX 150.
	 */
	private void initView() {
		paintWidth = mWith / 30;
		// Leaves two stroke widths of margin: at width 300 the ring's outer edge sits at 140 from
		// the centre, 10 px inside the view edge.
		radius = mWith / 2 - paintWidth * 2;
		eyeRadius = mWith / 20;
		centerX = mWith / 2;
		centerY = mHeight / 2;
		// The oval is enlarged by half a stroke because strokes are centred on the path, so the
		// ring's inner edge lands exactly at radius.
		faceRectF.set(centerX - radius - paintWidth / 2, centerY - radius - paintWidth / 2, centerX + radius + paintWidth / 2, centerY + radius + paintWidth / 2);
		// Integer division places each eye radius·2/5 to the side and radius/5 above centre; at
		// radius 130 that is 52 and 26 px. reset repeats these formulas and must stay in step with
		// them.
		leftEyeRectF.set(centerX - radius * 2 / 5 - eyeRadius, centerY - radius / 5 - eyeRadius, centerX - radius * 2 / 5 + eyeRadius, centerY - radius / 5 + eyeRadius);
		rightEyeRectF.set(centerX + radius * 2 / 5 - eyeRadius, centerY - radius / 5 - eyeRadius, centerX + radius * 2 / 5 + eyeRadius, centerY - radius / 5 + eyeRadius);
		// The mouth oval is taller below the centre than above it, and onDraw draws only its lower
		// part (30° to 150° when idle) to form the smile.
		mouthRectF.set(centerX - radius * 3 / 5, centerY - radius / 2, centerX + radius * 3 / 5, centerY + radius * 3 / 5);

		paintFace = new Paint();
		paintFace.setAntiAlias(true);
		paintFace.setStyle(Paint.Style.STROKE);
		paintFace.setColor(Color.parseColor("#bebebe"));
		paintFace.setStrokeWidth(paintWidth);

		paintLeftEye = new Paint();
		paintLeftEye.setAntiAlias(true);
		paintLeftEye.setStyle(Paint.Style.FILL);
		paintLeftEye.setColor(Color.parseColor("#bebebe"));

		// Stroke paints with round caps for the closed eyes; the fade animators never touch them,
		// so they stay opaque in the verse3 stage.
		paintLeftEye2 = new Paint();
		paintLeftEye2.setAntiAlias(true);
		paintLeftEye2.setStyle(Paint.Style.STROKE);
		paintLeftEye2.setStrokeCap(Paint.Cap.ROUND);
		paintLeftEye2.setStrokeWidth(paintWidth);
		paintLeftEye2.setColor(Color.parseColor("#bebebe"));

		paintRightEye = new Paint();
		paintRightEye.setAntiAlias(true);
		paintRightEye.setStyle(Paint.Style.FILL);
		paintRightEye.setColor(Color.parseColor("#bebebe"));
		paintRightEye.setStrokeCap(Paint.Cap.ROUND);

		paintRightEye2 = new Paint();
		paintRightEye2.setAntiAlias(true);
		paintRightEye2.setStrokeWidth(paintWidth);
		paintRightEye2.setStyle(Paint.Style.STROKE);
		paintRightEye2.setColor(Color.parseColor("#bebebe"));
		paintRightEye2.setStrokeCap(Paint.Cap.ROUND);

		paintMouth = new Paint();
		paintMouth.setAntiAlias(true);
		paintMouth.setStyle(Paint.Style.STROKE);
		paintMouth.setColor(Color.parseColor("#bebebe"));
		paintMouth.setStrokeWidth(paintWidth);
		paintMouth.setStrokeCap(Paint.Cap.ROUND);

	}

	ValueAnimator animator;
	ValueAnimator animator1;
	ValueAnimator animator2;
	ValueAnimator animator3;
	ValueAnimator animator4;
	ValueAnimator animator5;
	ValueAnimator animator6;

	/**
	 * Each update listener rewrites a shared rectangle, alpha or angleValue and posts a redraw;
	 * onDraw reads those values back.
	 */
	private void initAnimations() {
		animator = new ValueAnimator();
		animator.setDuration(200);
		animator.setInterpolator(new AccelerateInterpolator());
		// Right-eye squint: the half-width grows from eyeRadius to 1.5·eyeRadius while the
		// half-height (2·eyeRadius minus the value) shrinks from eyeRadius to half of it.
		animator.setFloatValues(eyeRadius, eyeRadius * 1.5f);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float animatedValue = (float) animation.getAnimatedValue();
				float valueY = animatedValue - eyeRadius;
				rightEyeRectF.set(centerX + radius * 2 / 5 - animatedValue, centerY - radius / 5 - (eyeRadius - valueY), centerX + radius * 2 / 5 + animatedValue, centerY - radius / 5 + (eyeRadius - valueY));
				postInvalidate();
			}
		});
		animator1 = new ValueAnimator();
		animator1.setDuration(200);
		animator1.setInterpolator(new AccelerateInterpolator());
		animator1.setFloatValues(0, 20f);
		animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float animatedValue = (float) animation.getAnimatedValue();
				angleValue = animatedValue;
				// The left edge moves 1.5 px and the right edge 1 px per unit, so at the end value
				// 20 they have moved 30 and 20 px, the offsets animatorSet1's end callback sets
				// again.
				mouthRectF.set(centerX - radius * 3 / 5 + animatedValue * 1.5f, centerY - radius / 2, centerX + radius * 3 / 5 - animatedValue, centerY + radius * 3 / 5);
				postInvalidate();
			}
		});
		animator2 = new ValueAnimator();
		animator2.setDuration(50);
		animator2.setInterpolator(new LinearInterpolator());
		// Fades the filled right eye from opaque to clear in 50 ms; animator3 does the same for
		// the left eye, and reset restores both alphas to 255.
		animator2.setIntValues(255, 0);
		animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				int alpha = (int) animation.getAnimatedValue();
				paintRightEye.setAlpha(alpha);
				postInvalidate();
			}
		});
		animator3 = new ValueAnimator();
		animator3.setDuration(50);
		animator3.setInterpolator(new LinearInterpolator());
		animator3.setIntValues(255, 0);
		animator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				int alpha = (int) animation.getAnimatedValue();
				paintLeftEye.setAlpha(alpha);
				postInvalidate();
			}
		});
		animator4 = new ValueAnimator();
		animator4.setDuration(1250);
		// CycleInterpolator returns a sine wave, so angleValue swings between about -30 and 30
		// rather than rising from 0 to 30.
		CycleInterpolator cycleInterpolator = new CycleInterpolator(period);
		animator4.setInterpolator(cycleInterpolator);
		animator4.setFloatValues(0, 30);
		animator4.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float animatedValue = (float) animation.getAnimatedValue();
				angleValue = animatedValue;
				postInvalidate();
			}
		});
		animator5 = new ValueAnimator();
		animator5.setDuration(200);
		animator5.setInterpolator(new OvershootInterpolator());
		animator5.setFloatValues(0, 20);
		animator5.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float animatedValue = (float) animation.getAnimatedValue();
				// Widens each closed-eye arc by the value on both sides and stretches it more
				// downward (1.2×) than upward (0.6×); the overshoot interpolator briefly pushes
				// past 20.
				leftEyeRectF.set(centerX - radius * 2 / 5 - eyeRadius - animatedValue, centerY - radius / 5 - eyeRadius - animatedValue * 0.6f
						, centerX - radius * 2 / 5 + eyeRadius + animatedValue, centerY - radius / 5 + eyeRadius + animatedValue * 1.2f);
				postInvalidate();
			}
		});
		animator6 = new ValueAnimator();
		animator6.setDuration(200);
		animator6.setInterpolator(new OvershootInterpolator());
		animator6.setFloatValues(0, 20);
		animator6.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float animatedValue = (float) animation.getAnimatedValue();
				rightEyeRectF.set(centerX + radius * 2 / 5 - eyeRadius - animatedValue, centerY - radius / 5 - eyeRadius - animatedValue * 0.6f
						, centerX + radius * 2 / 5 + eyeRadius + animatedValue, centerY - radius / 5 + eyeRadius + animatedValue * 1.2f);
				postInvalidate();
			}
		});

		animatorSet = new AnimatorSet();
		animatorSet1 = new AnimatorSet();
		animatorSet2 = new AnimatorSet();
		// animator1 ends at angleValue 20, which makes onDraw's verse1 mouth start 6° with sweep
		// 126°, the same arc verse3 draws at angle 0, so the hand-off does not jump.
		animatorSet.playTogether(animator, animator1);
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				verse1 = false;
				verse2 = true;
				// Runs on the animation thread right as the first set ends, so a click handled in
				// between still sees a set running and is ignored.
				animatorSet1.start();
			}
		});
		animatorSet1.playTogether(animator2, animator3);
		animatorSet1.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				verse2 = false;
				verse3 = true;
				// Puts the mouth rectangle at animator1's end state (+30, −20), the shape verse3
				// keeps while animatorSet2 runs.
				mouthRectF.set(centerX - radius * 3 / 5 + 30, centerY - radius / 2, centerX + radius * 3 / 5 - 20, centerY + radius * 3 / 5);
				animatorSet2.start();
			}
		});
		animatorSet2.playTogether(animator4, animator5, animator6);
		animatorSet2.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// verse3 stays true, so the closed-eye face remains on screen until the next
				// click.
				finished = true;
			}
		});
	}

	private int mWith;
	private int mHeight;


	@Override
	protected void onDraw(Canvas canvas) {
		// verse1 and verse2 draw the same shapes; they differ only in which animators are changing
		// the rectangles and alphas.
		if (verse1) {
			canvas.drawArc(faceRectF, 0, 360, false, paintFace);
			canvas.drawArc(leftEyeRectF, 0, 360, false, paintLeftEye);
			canvas.drawRoundRect(rightEyeRectF, eyeRadius, eyeRadius, paintRightEye);
			canvas.drawArc(mouthRectF, 30 - angleValue * 1.2f, 120 + angleValue * 0.3f, false, paintMouth);
		} else if (verse2) {
			canvas.drawArc(faceRectF, 0, 360, false, paintFace);
			canvas.drawArc(leftEyeRectF, 0, 360, false, paintLeftEye);
			canvas.drawRoundRect(rightEyeRectF, eyeRadius, eyeRadius, paintRightEye);
			canvas.drawArc(mouthRectF, 30 - angleValue * 1.2f, 120 + angleValue * 0.3f, false, paintMouth);
		} else if (verse3) {
			canvas.drawArc(faceRectF, 0, 360, false, paintFace);
			// An arc from 180° sweeping 180° covers the top half of the eye's oval, giving an
			// upturned closed-eye curve.
			canvas.drawArc(leftEyeRectF, 180, 180, false, paintLeftEye2);
			canvas.drawArc(rightEyeRectF, 180, 180, false, paintRightEye2);
			// The mouth uses different factors on each side of zero: at +30 it starts at 42° and
			// sweeps 117°, at −30 it starts at 0° and sweeps 132°.
			if (angleValue < 0) {
				canvas.drawArc(mouthRectF, 6+ angleValue * 0.2f, 126 - angleValue* 0.2f, false, paintMouth);
			} else {
				canvas.drawArc(mouthRectF, 6+ angleValue * 1.2f, 126 - angleValue* 0.3f, false, paintMouth);
			}
		} else {
			canvas.drawArc(faceRectF, 0, 360, false, paintFace);
			canvas.drawArc(leftEyeRectF, 0, 360, false, paintLeftEye);
			canvas.drawArc(rightEyeRectF, 0, 360, false, paintRightEye);
			canvas.drawArc(mouthRectF, 30, 120, false, paintMouth);
		}

	}

	@Override
	public void onClick(View v) {
		if (!finished) {
			//动画的第一次执行
			if (!animatorSet.isRunning() && !animatorSet1.isRunning() && !animatorSet2.isRunning()) {
				verse1 = true;
				changePaintColor();
				animatorSet.start();
				happyFaceClickListener.onHappySelectClick();
			}
		} else {
			//再次点击
			verse3 = false;
			finished = false;
			reset();
			happyFaceClickListener.onHappyNotSelectClick();
		}
	}

	/**
	 * The colour is set before animatorSet starts so the first frame of the animation is already
	 * orange.
	 */
	private void changePaintColor() {
		paintFace.setColor(Color.parseColor(ORANGE));
		paintLeftEye.setColor(Color.parseColor(ORANGE));
		paintLeftEye2.setColor(Color.parseColor(ORANGE));
		paintRightEye.setColor(Color.parseColor(ORANGE));
		paintRightEye2.setColor(Color.parseColor(ORANGE));
		paintMouth.setColor(Color.parseColor(ORANGE));
	}

	/**
	 * Restores the idle rectangles, the gray colour and full eye alpha, but leaves angleValue as
	 * it was; the idle branch of onDraw does not read it.
	 */
	private void reset() {
		leftEyeRectF.set(centerX - radius * 2 / 5 - eyeRadius, centerY - radius / 5 - eyeRadius, centerX - radius * 2 / 5 + eyeRadius, centerY - radius / 5 + eyeRadius);
		rightEyeRectF.set(centerX + radius * 2 / 5 - eyeRadius, centerY - radius / 5 - eyeRadius, centerX + radius * 2 / 5 + eyeRadius, centerY - radius / 5 + eyeRadius);
		mouthRectF.set(centerX - radius * 3 / 5, centerY - radius / 2, centerX + radius * 3 / 5, centerY + radius * 3 / 5);
		paintFace.setColor(Color.parseColor("#bebebe"));
		paintLeftEye.setColor(Color.parseColor("#bebebe"));
		paintLeftEye2.setColor(Color.parseColor("#bebebe"));
		paintRightEye.setColor(Color.parseColor("#bebebe"));
		paintRightEye2.setColor(Color.parseColor("#bebebe"));
		paintMouth.setColor(Color.parseColor("#bebebe"));
		paintLeftEye.setAlpha(255);
		paintRightEye.setAlpha(255);
		postInvalidate();
	}
}
