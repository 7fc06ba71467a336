/* Stand-in for the Alipay SDK (com.alipay.sdk), not the real library: there is no Alipay client here, so a payment or authorization answers "6001" (not completed, cancelled); only a test's own call to PayTask.setPaidForTest may make a payment answer paid. */
package com.alipay.sdk.app;

import com.alipay.sdk.util.H5PayResultModel;

public interface H5PayCallback {
    void onPayResult(H5PayResultModel result);
}
