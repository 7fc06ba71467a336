/*
 * VerifyCodeTextView variant that shows the verify-code button as usable or not purely through its
 * background color.
 */
package com.telnoren.sdk.login.view;

import android.content.Context;
import android.util.AttributeSet;

import com.telnoren.lite.R;

/**
 * LoginVerifyTextView 登录界面的获取验证码,按钮颜色做修改
 */
public class LoginVerifyTextView extends VerifyCodeTextView {
    public LoginVerifyTextView(Context context) {
        super(context);
    }

    public LoginVerifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void changeVerifyState(boolean flag) {
        this.phoneNumCorrectFlag = flag;
        // Uses the primary color only when both the passed flag and timerFinishFlag are true;
        // every other combination gets the B3B3B3 gray.
        if (flag && timerFinishFlag) {
            setBackgroundColor(primaryColor);
        } else {
            setBackgroundColor(this.getResources().getColor(R.color.lib_login_sdk_B3B3B3));
        }
    }
}
