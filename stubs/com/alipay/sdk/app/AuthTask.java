/* Stand-in for the Alipay SDK (com.alipay.sdk), not the real library: there is no Alipay client here, so a payment or authorization answers "6001" (not completed, cancelled); only a test's own call to PayTask.setPaidForTest may make a payment answer paid. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Alipay account authorization: nobody is authorized here. */
public class AuthTask {
    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /** Blocks like the real call; the answer has the keys resultStatus, result and memo. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", PayTask.STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "authorization not completed: no Alipay client (stand-in)");
        return result;
    }
}
