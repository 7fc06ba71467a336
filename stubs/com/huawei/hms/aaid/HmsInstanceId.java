/* Stand-in for Huawei HMS (com.huawei.hms), not the real library: there is no HMS Core here, so no push token is issued and the camera scan view delivers no result; bitmap decoding hands on to zxing. */
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** The push token for the app id: none, as HMS Core is not present. */
    public String getToken(String appId, String scope) {
        return null;
    }
}
