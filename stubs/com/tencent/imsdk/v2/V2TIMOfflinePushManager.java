/* Stand-in for the Tencent IM SDK's V2TIMOfflinePushManager: there is no vendor push service here, so registering a push token fails through the callback (not the real library). */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    static final int ERR_SERVICE_UNAVAILABLE = 6013;

    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        V2TIMManager.fail(callback, ERR_SERVICE_UNAVAILABLE, "offline push service is not available");
    }
}
