/*
 * Runs a 60-second countdown on a TextView by sending delayed messages to itself. beginVerifyTime
 * disables the view and shows "60s", and each message, one second later, decrements the count and
 * shows the new value. When the count reaches zero, the view shows a fixed prompt and is enabled
 * again. The Handler is bound to the Looper of the thread that constructs it, so it must be
 * created on a thread that has one, normally the UI thread.
 */
package com.telnoren.finance.wallet.activity.widget;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

/**
 * 倒计时控件
 */
public class TimeHandler extends Handler {

    /**
     * 时间值
     */
    private static final String TYPE_STR = "s";
    private static final String TYPE_DESCRIPTION = "获取验证码";
    /**
     * 默认倒计时 60s
     */
    private static final int DEFAULT_TIME = 60;

    /**
     * 视图控件
     */
    private TextView mView = null;
    /**
     * 视图默认值
     */
    private String mDefault = null;

    /**
     * 构造函数
     *
     * @param v       视图控件
     * @param content 视图默认展示的内容
     */
    public TimeHandler(TextView v, String content) {
        mView = v;
        mDefault = content;
    }

    /**
     * 倒计时次数
     */
    int downTimes = 0;
    StringBuilder mStr = new StringBuilder();

    @Override
    public void handleMessage(Message msg) {
        // Pre-decrement: starting from 60 the text goes 59s down to 1s. The message that brings it
        // to 0 stops the countdown instead of rescheduling, which ends the chain.
        if (--downTimes == 0) {
            stopVerifyTime();
            return;
        }
        updateVerifyTime(toStr(downTimes, TYPE_STR));
    }

    /**
     * 开始更新时间
     */
    public void beginVerifyTime() {
        // The view is disabled while counting so it cannot start another countdown; each call
        // begins its own chain of once-per-second messages.
        downTimes = DEFAULT_TIME;
        mView.setEnabled(false);
        updateVerifyTime(toStr(downTimes, TYPE_STR));
    }

    /**
     * 更新时间数据
     */
    private void updateVerifyTime(String time) {
        mView.setText(time);
        sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * 时间倒数完成，停止倒数后的相关处理
     */
    private void stopVerifyTime() {
        mView.setText(TYPE_DESCRIPTION);
        mView.setEnabled(true);
    }

    /**
     * 时间类型转化工具
     *
     * @param time 时间
     * @param type 时间类型
     * @return 拼接完成的字符串
     */
    private String toStr(int time, String type) {
        // One builder is reused, so its length is cleared first to keep earlier text from piling
        // up.
        mStr.setLength(0);
        mStr.append(time)
                .append(type);
        return mStr.toString();
    }
}
