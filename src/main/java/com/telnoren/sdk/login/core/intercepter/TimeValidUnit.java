/*
 * Validation step for SimpleCall that requires a known server time: when the stored time is 0 it
 * requests the time through LoginSDKCore, then resumes the chain on success or cancels it with
 * code -1 on failure.
 */
package com.telnoren.sdk.login.core.intercepter;

import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.config.CoreConfig;
import com.telnoren.sdk.login.core.model.SDKTimeResponse;

public class TimeValidUnit extends ValidUnit{
    @Override
    public boolean passValid() {
        return CoreConfig.getSystemTime() != 0;
    }

    @Override
    public void doValid() {
        initTime();
    }


    private void initTime(){
        LoginSDKCore.getInstance()
                .getSDKServerTime(new SimpleBaseCallBack<SDKTimeResponse>() {
                    @Override
                    public void onSuccess(SDKTimeResponse result) {
                        // The result is unused here; doCall re-checks passValid, so the chain
                        // advances only if the time is now non-zero.
                        SimpleCall.getInstance().doCall();
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        SimpleCall.getInstance().cancel(-1, "初始化系统时间失败 errCode = " + errCode + " errMsg = " + errMsg);
                    }
                });
    }
}
