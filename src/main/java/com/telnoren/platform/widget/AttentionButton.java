/*
 * A follow toggle built from an outline heart, a filled heart and a label, all inflated from one
 * layout, that listens for its own clicks. Each tap flips the checked flag and passes the new
 * value to the registered listener. The heart animation and label change run only when that
 * listener exists and returns true. When checked, the outline shrinks and fades while the filled
 * heart bounces in after a delay; when unchecked, the two hearts cross-fade. setChecked applies
 * either end state at once, without animation or listener call.
 */
package com.telnoren.platform.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.framework.R;

/**
 * 描述: 关注文字和图片按钮
 */
public class AttentionButton extends LinearLayout implements View.OnClickListener {

    /**
     * Outline heart: scaled to 0 in the checked state and back to 1 in the unchecked state.
     */
    private ImageView blankHeartImg;
    /**
     * Filled heart: the one shown in the checked state.
     */
    private ImageView colorHeartImg;
    private TextView textView;

    /**
     * Last started animation, kept so a tap that arrives while it runs can cancel it before a new
     * set is built.
     */
    private AnimatorSet animatorSet;

    /**
     * Base time in milliseconds; the outline's animations use 300, the filled heart's use 400
     * starting at 200, the unchecking cross-fade uses 200.
     */
    private int duration = 300;
    private boolean isChecked;

    /**
     * Asked on every tap; without it a tap only flips the flag and nothing on screen changes.
     */
    private OnLikeShopButtonStateChangeListener likeShopButtonStateChangeListener;

    public AttentionButton(Context context) {
        super(context);
        init(context);
    }

    public AttentionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AttentionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor ends here, so the three child views exist before any click or setChecked
     * call.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.lib_framework_view_attention_button, this, true);
        blankHeartImg = (ImageView) findViewById(R.id.blank_heart_img);
        colorHeartImg = (ImageView) findViewById(R.id.color_heart_img);
        textView = (TextView) findViewById(R.id.attention_tv);

        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Flipped before the listener is called, so the listener receives the state the tap leads
        // to.
        isChecked = !isChecked;
        if (likeShopButtonStateChangeListener != null) {

            // A false answer stops here: no animation and no label change are applied.
            if (!likeShopButtonStateChangeListener.onStateChanged(isChecked)) {
                return;
            }

            // A tap during a running animation stops it and plays the one for the flipped flag.
            if (animatorSet != null && animatorSet.isRunning()) {
                animatorSet.cancel();
            }

            if (isChecked) {

                animatorSet = new AnimatorSet();

                // Stops any ViewPropertyAnimator on the hearts, which is separate from the
                // ObjectAnimators cancelled above.
                blankHeartImg.animate().cancel();
                colorHeartImg.animate().cancel();

                textView.setText(getContext().getString(R.string.lib_framework_have_attention));

                //爱心外框缩小至消失
                ObjectAnimator blankScaleXAnimator = ObjectAnimator.ofFloat(blankHeartImg, "scaleX", 1f, 0f);
                // All three outline animators run from 0 to 300 ms and accelerate, so the outline
                // vanishes fastest at the end.
                blankScaleXAnimator.setDuration(duration);
                blankScaleXAnimator.setInterpolator(new AccelerateInterpolator());

                ObjectAnimator blankScaleYAnimator = ObjectAnimator.ofFloat(blankHeartImg, "scaleY", 1f, 0f);
                blankScaleYAnimator.setDuration(duration);
                blankScaleYAnimator.setInterpolator(new AccelerateInterpolator());

                ObjectAnimator blankAlphaAnimator = ObjectAnimator.ofFloat(blankHeartImg, "alpha", 1f, 0f);
                blankAlphaAnimator.setDuration(duration);
                blankAlphaAnimator.setInterpolator(new AccelerateInterpolator());


                //实心爱心由消失到出现
                ObjectAnimator colorAlphaAnimator = ObjectAnimator.ofFloat(colorHeartImg, "alpha", 0, 1f);
                colorAlphaAnimator.setDuration(duration + 100);
                // With duration 300 the filled heart starts at 200 ms and ends at 600 ms,
                // overlapping the last 100 ms of the shrinking outline.
                colorAlphaAnimator.setStartDelay(duration - 100);
                colorAlphaAnimator.setInterpolator(new BounceInterpolator());

                ObjectAnimator colorScaleXAnimator = ObjectAnimator.ofFloat(colorHeartImg, "scaleX", 0f, 1f);
                colorScaleXAnimator.setDuration(duration + 100);
                colorScaleXAnimator.setStartDelay(duration - 100);
                colorScaleXAnimator.setInterpolator(new BounceInterpolator());

                ObjectAnimator colorScaleYAnimator = ObjectAnimator.ofFloat(colorHeartImg, "scaleY", 0f, 1f);
                colorScaleYAnimator.setDuration(duration + 100);
                colorScaleYAnimator.setStartDelay(duration - 100);
                colorScaleYAnimator.setInterpolator(new BounceInterpolator());

                // All six start together; only the start delays above stagger the two hearts.
                animatorSet.playTogether(blankScaleXAnimator, blankScaleYAnimator, blankAlphaAnimator,
                        colorAlphaAnimator, colorScaleXAnimator, colorScaleYAnimator);

                animatorSet.start();

            } else {

                animatorSet = new AnimatorSet();

                // Restores full scale first because the checking animation or setChecked(true)
                // leaves the outline at scale 0, which would keep it invisible while its alpha
                // rises.
                colorHeartImg.setScaleX(1f);
                colorHeartImg.setScaleY(1f);
                blankHeartImg.setScaleX(1f);
                blankHeartImg.setScaleY(1f);
                blankHeartImg.animate().cancel();
                colorHeartImg.animate().cancel();

                textView.setText(getContext().getString(R.string.lib_framework_attention_shop));

                //实心爱心由出现到消失
                ObjectAnimator blankAlphaAnimator = ObjectAnimator.ofFloat(blankHeartImg, "alpha", 0, 1f);
                // Both fades last 200 ms and run linearly, so the outline's alpha rises as the
                // filled heart's falls.
                blankAlphaAnimator.setDuration(duration - 100);
                blankAlphaAnimator.setInterpolator(new LinearInterpolator());

                ObjectAnimator colorAlphaAnimator = ObjectAnimator.ofFloat(colorHeartImg, "alpha", 1f, 0);
                colorAlphaAnimator.setDuration(duration - 100);
                colorAlphaAnimator.setInterpolator(new LinearInterpolator());

                animatorSet.playTogether(blankAlphaAnimator, colorAlphaAnimator);

                animatorSet.start();
            }
        }


    }

    public void setLikeShopButtonStateChangeListener(OnLikeShopButtonStateChangeListener likeShopButtonStateChangeListener) {
        this.likeShopButtonStateChangeListener = likeShopButtonStateChangeListener;
    }

    /**
     * Sets the flag and views directly, without animation and without asking the listener.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;

        setViewShowByChecked(isChecked);
    }

    /**
     * Hides a heart by scaling it to 0 while leaving its alpha at 1; the next tap's animation sets
     * its own start values for scale and alpha.
     */
    private void setViewShowByChecked(boolean mIsChecked) {

        if (mIsChecked) {
            blankHeartImg.setScaleX(0f);
            blankHeartImg.setScaleY(0f);
            blankHeartImg.setAlpha(1f);

            colorHeartImg.setScaleX(1f);
            colorHeartImg.setScaleY(1f);
            colorHeartImg.setAlpha(1f);

            textView.setText(getContext().getString(R.string.lib_framework_have_attention));
        } else {

            colorHeartImg.setScaleX(0f);
            colorHeartImg.setScaleY(0f);
            colorHeartImg.setAlpha(1f);

            blankHeartImg.setScaleX(1f);
            blankHeartImg.setScaleY(1f);
            blankHeartImg.setAlpha(1f);

            textView.setText(getContext().getString(R.string.lib_framework_attention_shop));
        }
    }

    /**
     * Returning false cancels the visual change for that tap.
     */
    public interface OnLikeShopButtonStateChangeListener {

        boolean onStateChanged(boolean isChecked);
    }
}
