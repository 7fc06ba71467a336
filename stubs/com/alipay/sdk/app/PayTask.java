/* Stand-in for the Alipay SDK (com.alipay.sdk), not the real library: there is no Alipay client here, so a payment or authorization answers "6001" (not completed, cancelled); only a test's own call to PayTask.setPaidForTest may make a payment answer paid. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** resultStatus of a completed payment. */
    public static final String STATUS_PAID = "9000";
    /** resultStatus when the payment was not completed (cancelled). */
    public static final String STATUS_CANCELLED = "6001";

    private static volatile boolean paidForTest;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Test hook: makes later payments answer paid. Production code never calls it. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * Pays the order; blocks like the real call (run it off the main thread). The answer has the
     * keys resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (paidForTest) {
            result.put("resultStatus", STATUS_PAID);
            result.put("memo", "");
        } else {
            result.put("resultStatus", STATUS_CANCELLED);
            result.put("memo", "payment not completed: no Alipay client (stand-in pay SDK)");
        }
        result.put("result", "");
        return result;
    }

    /**
     * Takes over an H5 cashier URL so the Alipay client pays it. Without a client nothing is taken
     * over: false, and the web page goes on loading the URL itself.
     */
    public boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        return false;
    }
}
