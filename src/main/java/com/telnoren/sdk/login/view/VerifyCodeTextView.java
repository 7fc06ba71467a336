/*
 * Text view for a send-code control that counts down after each send and uses its color to show
 * whether a code can be sent. The caller reports phone validity through changeVerifyState and
 * starts the countdown with startTimer. The countdown is a chain of one-second posts on a Handler,
 * each tick rewriting the text and posting the next. The primary color is used only while the
 * phone is valid and no countdown is running.
 */
package com.telnoren.sdk.login.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.telnoren.lite.R;

public class VerifyCodeTextView extends AppCompatTextView {
    /**
     * The pending tick; each startTimer(int) call replaces it with one that counts down from its
     * own seconds.
     */
    private Runnable runnable;
    private Handler handler;
    // 手机号是否正确
    protected boolean phoneNumCorrectFlag = false;
    // 验证码是否可再次发送
    protected boolean timerFinishFlag = true;
    // 变化颜色
    protected int primaryColor = getResources().getColor(R.color.lib_login_sdk_colorPrimary);

    public VerifyCodeTextView(Context context) {
        super(context);
    }

    public VerifyCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 设置自定义变色
    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        changeVerifyState();
    }

    public void changeVerifyState(boolean state) {
        phoneNumCorrectFlag = state;
        boolean canSend = state && timerFinishFlag;
        if (canSend) {
            setTextColor(primaryColor);
        } else {
            setTextColor(getResources().getColor(R.color.lib_login_sdk_B3B3B3));
        }
    }

    private void changeVerifyState() {
        changeVerifyState(phoneNumCorrectFlag);
    }

    /**
     * Removes any pending tick first so a restart does not leave two chains running.
     */
    public void startTimer() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        startTimer(60);
    }

    /**
     * Handler() binds to the calling thread's Looper, so the first start must run on a looper
     * thread such as the UI thread. Example: 60 is shown at once; a second later the tick shows 59
     * and calls startTimer(59), and so on until the tick after 1 computes 0 and shows
     * lib_login_sdk_re_acquisition, 60 ticks in all.
     */
    private void startTimer(final int seconds) {
        if (handler == null) {
            handler = new Handler();
        }
        runnable = new Runnable() {
            @Override
            public void run() {
                int afterSecond = seconds - 1;
                if (afterSecond <= 0) {
                    setText(getContext().getString(R.string.lib_login_sdk_re_acquisition));
                    timerFinishFlag = true;
                    changeVerifyState();
                } else {
                    setText(getContext().getString(R.string.lib_login_sdk_verify_code_re_request, String.valueOf(afterSecond)));
                    timerFinishFlag = false;
                    changeVerifyState();
                    startTimer(afterSecond);
                }
            }
        };
        setText(getContext().getString(R.string.lib_login_sdk_verify_code_re_request, String.valueOf(seconds)));
        timerFinishFlag = false;
        changeVerifyState();
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Stops the chain but leaves the text and timerFinishFlag as they were, so isTimerFinished
     * stays false after a cancel.
     */
    public void cancelTimer() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes an unfinished countdown from its last shown count, waiting a full second again.
        if (handler != null && runnable != null && !timerFinishFlag) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticking while detached; runnable is kept so reattaching can resume it.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDetachedFromWindow();
    }

    public boolean isTimerFinished() {
        return timerFinishFlag;
    }

}
