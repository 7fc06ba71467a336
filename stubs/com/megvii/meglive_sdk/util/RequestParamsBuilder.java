/* Stand-in for the Megvii liveness SDK's RequestParamsBuilder: the device and app fields sent with a session (not the real library). */
package com.megvii.meglive_sdk.util;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class RequestParamsBuilder {
    private final Context context;

    public RequestParamsBuilder(Context context) {
        this.context = context;
    }

    public Map<String, Object> build(String bizToken) {
        Map<String, Object> params = new HashMap<>();
        params.put("biz_token", bizToken);
        params.put("package", context.getPackageName());
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        params.put("os_version", Build.VERSION.RELEASE);
        return params;
    }
}
