/* Stand-in for the DCloud uni-app mini-program SDK's DCUniMPSDK: the mini-program runtime is a host program that is not here, so opening a mini program throws and
 * unpacking a package reports failure through its callback (not the real library). */
package io.dcloud.feature.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

public class DCUniMPSDK {
    public static final int CODE_NO_RUNTIME = -1;
    private static final String NO_RUNTIME = "no mini-program runtime is present";
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public boolean isInitialize() {
        return false;
    }

    public IUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) throws Exception {
        throw new Exception(NO_RUNTIME + ": cannot open " + appid);
    }

    public void releaseWgtToRunPath(String appid, UniMPReleaseConfiguration configuration, ICallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callBack != null) {
                callBack.onCallBack(CODE_NO_RUNTIME, NO_RUNTIME);
            }
        });
    }
}
