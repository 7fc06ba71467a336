/*
 * Validation step for SimpleCall that requires a device ID, fetching one through LoginSDKCore when
 * absent and then resuming or cancelling the pending call.
 */
package com.telnoren.sdk.login.core.intercepter;

import android.text.TextUtils;

import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.config.SDKDataManager;
import com.telnoren.sdk.login.core.model.SDKDeviceIdResponse;

public class DeviceValidUnit extends ValidUnit {
    @Override
    public boolean passValid() {
        // TextUtils.isEmpty treats both null and "" as missing, so either one makes the unit fetch
        // an ID.
        return !TextUtils.isEmpty(SDKDataManager.getDeviceId());
    }

    @Override
    public void doValid() {
        initDeviceId();
    }


    private void initDeviceId() {
        LoginSDKCore.getInstance()
                .getSDKDeviceId(new SimpleBaseCallBack<SDKDeviceIdResponse>() {
                    @Override
                    public void onSuccess(SDKDeviceIdResponse result) {
                        // The response is not read here; doCall re-runs passValid on this unit and
                        // stops unless the ID is now stored.
                        SimpleCall.getInstance().doCall();
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        SimpleCall.getInstance().cancel(-1, "初始化设备唯一标识失败 errCode = " + errCode + " errMsg = " + errMsg);
                    }
                });

    }
}
