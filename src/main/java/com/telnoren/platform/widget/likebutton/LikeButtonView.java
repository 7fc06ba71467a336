/*
 * Shows a star image in an inflated layout together with a CircleView and toggles a checked state
 * on tap. onTouchEvent handles the whole touch sequence for press feedback and calls onClick when
 * the finger is released inside the view. onClick first asks the optional
 * OnLikeButtonStateListener and undoes the toggle if the answer is false; otherwise it swaps the
 * star drawable. Checking also plays one AnimatorSet that grows the circle progress values and
 * pops the star with an overshoot, while unchecking only cancels any running set. setChecked
 * changes the state and drawable without asking the listener or animating.
 */
package com.telnoren.platform.widget.likebutton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telnoren.framework.R;

/**
 * Maintains the state and the animation of the like button
 */
public class LikeButtonView extends FrameLayout implements View.OnClickListener {

    private static final DecelerateInterpolator DECCELERATE_INTERPOLATOR = new DecelerateInterpolator();
    private static final AccelerateDecelerateInterpolator ACCELERATE_DECELERATE_INTERPOLATOR
            = new AccelerateDecelerateInterpolator();
    /**
     * A tension of 4 makes the star scale past 1 before it settles, which gives the pop at the end
     * of the check animation.
     */
    private static final OvershootInterpolator OVERSHOOT_INTERPOLATOR = new OvershootInterpolator(4);


    ImageView ivStar;
    CircleView vCircle;

    private boolean isChecked;
    /**
     * Kept so the next click can cancel a set that is still running before it starts another.
     */
    private AnimatorSet animatorSet;

    public LikeButtonView(Context context) {
        super(context);
        init();
    }

    public LikeButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LikeButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.lib_framework_view_like_button, this, true);

        ivStar = (ImageView) findViewById(R.id.ivStar);
        vCircle = (CircleView) findViewById(R.id.vCircle);
        // Touches never reach this listener, because onTouchEvent does not call super; it is
        // reached only through performClick.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The state is flipped before the listener is asked, so the listener receives the new
        // value; a false answer flips it back and returns before the drawable or the animation
        // changes.
        isChecked = !isChecked;
        if (mOnLikeButtonStateListener != null) {
            if (!mOnLikeButtonStateListener.onStateChaned(isChecked)) {
                // canceled
                isChecked = !isChecked;
                return;
            }
        }
        ivStar.setImageResource(isChecked ? R.drawable.lib_framework_ic_star_rate_on :
                R.drawable.lib_framework_ic_star_rate_off);

        // Canceling fires the previous set's cancel listener, which zeroes both circle progress
        // values and restores the star's full scale, so unchecking in the middle of the animation
        // leaves a full-size star.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (isChecked) {
            // Stops the release scale animation that onTouchEvent started just before calling
            // onClick, so it cannot fight the reset of the scale to 0.
            ivStar.animate().cancel();
            ivStar.setScaleX(0);
            ivStar.setScaleY(0);
            vCircle.setInnerCircleRadiusProgress(0);
            vCircle.setOuterCircleRadiusProgress(0);

            animatorSet = new AnimatorSet();

            // Timeline: outer circle from 0 to 250 ms, inner circle from 200 to 400 ms, star scale
            // from 250 to 600 ms; each starts at 0.1 or 0.2 and ends at 1, and all are started
            // together with their own delays.
            ObjectAnimator outerCircleAnimator = ObjectAnimator.ofFloat(vCircle,
                    CircleView.OUTER_CIRCLE_RADIUS_PROGRESS, 0.1f, 1f);
            outerCircleAnimator.setDuration(250);
            outerCircleAnimator.setInterpolator(DECCELERATE_INTERPOLATOR);

            ObjectAnimator innerCircleAnimator = ObjectAnimator.ofFloat(vCircle,
                    CircleView.INNER_CIRCLE_RADIUS_PROGRESS, 0.1f, 1f);
            innerCircleAnimator.setDuration(200);
            innerCircleAnimator.setStartDelay(200);
            innerCircleAnimator.setInterpolator(DECCELERATE_INTERPOLATOR);

            ObjectAnimator starScaleYAnimator = ObjectAnimator.ofFloat(ivStar, ImageView.SCALE_Y, 0.2f, 1f);
            starScaleYAnimator.setDuration(350);
            starScaleYAnimator.setStartDelay(250);
            starScaleYAnimator.setInterpolator(OVERSHOOT_INTERPOLATOR);

            ObjectAnimator starScaleXAnimator = ObjectAnimator.ofFloat(ivStar, ImageView.SCALE_X, 0.2f, 1f);
            starScaleXAnimator.setDuration(350);
            starScaleXAnimator.setStartDelay(250);
            starScaleXAnimator.setInterpolator(OVERSHOOT_INTERPOLATOR);

            animatorSet.playTogether(
                    outerCircleAnimator,
                    innerCircleAnimator,
                    starScaleYAnimator,
                    starScaleXAnimator

            );
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    vCircle.setInnerCircleRadiusProgress(0);
                    vCircle.setOuterCircleRadiusProgress(0);
                    ivStar.setScaleX(1);
                    ivStar.setScaleY(1);
                }
            });

            animatorSet.start();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Press feedback: the star shrinks to 70 percent while the finger is down.
                ivStar.animate().scaleX(0.7f).scaleY(0.7f).setDuration(150).setInterpolator(DECCELERATE_INTERPOLATOR);
                setPressed(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // The strict comparisons count the edge pixels as outside; leaving the bounds
                // unpresses the view, so a release there does not toggle.
                boolean isInside = (x > 0 && x < getWidth() && y > 0 && y < getHeight());
                if (isPressed() != isInside) {
                    setPressed(isInside);
                }
                break;
            case MotionEvent.ACTION_UP:
                ivStar.animate().scaleX(1).scaleY(1).setInterpolator(DECCELERATE_INTERPOLATOR);
                // onClick is called directly rather than through performClick, and only if the
                // press survived the move checks.
                if (isPressed()) {
                    onClick(this);
                    setPressed(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                ivStar.animate().scaleX(1).scaleY(1).setInterpolator(DECCELERATE_INTERPOLATOR);
                setPressed(false);
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view,
        // including the move and up events the code above needs.
        return true;
    }

    public void setOnLikeButtonStateListener(OnLikeButtonStateListener onLikeButtonStateListener) {
        mOnLikeButtonStateListener = onLikeButtonStateListener;
    }

    /**
     * Sets the state for display only: there is no listener call and no animation, and any running
     * set is left as it is.
     */
    public void setChecked(boolean check) {
        isChecked = check;
        ivStar.setImageResource(isChecked ? R.drawable.lib_framework_ic_star_rate_on :
                R.drawable.lib_framework_ic_star_rate_off);
    }

    /**
     * Optional; when it is null, every click is applied without asking.
     */
    OnLikeButtonStateListener mOnLikeButtonStateListener;

    public interface OnLikeButtonStateListener {
        /**
         * @param newStatus true if liked, false if not liked
         * @return 是否消费了当前事件，若为true，则直接置为newStatus状态，false，则取消当前事件
         */
        boolean onStateChaned(boolean newStatus);
    }

}
