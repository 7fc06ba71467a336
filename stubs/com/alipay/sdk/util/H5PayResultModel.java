/* Stand-in for the Alipay SDK (com.alipay.sdk), not the real library: there is no Alipay client here, so a payment or authorization answers "6001" (not completed, cancelled); only a test's own call to PayTask.setPaidForTest may make a payment answer paid. */
package com.alipay.sdk.util;

/** The outcome of an H5 payment taken over by the client, and the page to return to. */
public class H5PayResultModel {
    private String resultCode;
    private String returnUrl;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }
}
