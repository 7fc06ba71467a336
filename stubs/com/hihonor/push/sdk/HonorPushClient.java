/* Stand-in for the Honor push SDK (com.hihonor.push.sdk), not the real library: there is no Honor push service here, so token requests fail through the callback and no message arrives. */
package com.hihonor.push.sdk;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();
    public static final int ERROR_SERVICE_MISSING = 8002001;

    private HonorPushClient() {
    }

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        if (callback != null) {
            callback.onFailure(ERROR_SERVICE_MISSING, "Honor push service is not available");
        }
    }
}
