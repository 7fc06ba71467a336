/*
 * Validation passes once LoginSDKUtils reports a nonzero system time, and a zero time fails it.
 * The action step has the given activity show a blocking loading indicator.
 */
package com.telnoren.sdk.login.intercepter;

import com.telnoren.sdk.login.base.BaseActivity;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.intercepter.ValidUnit;

public class InitValidUnit extends ValidUnit {

    private final BaseActivity activity;

    public InitValidUnit(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean passValid() {
        return LoginSDKUtils.getSystemTime() != 0;
    }

    @Override
    public void doValid() {
        activity.showBlockLoading();
    }
}
