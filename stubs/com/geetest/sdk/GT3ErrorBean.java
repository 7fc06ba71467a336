/* Stand-in for the Geetest captcha SDK (com.geetest.sdk), not the real library: there is no Geetest service here, so a captcha challenge fails through GT3Listener.onFailed and nobody passes it. */
package com.geetest.sdk;

public class GT3ErrorBean {
    public final String errorCode;
    public final String errorDesc;

    public GT3ErrorBean(String errorCode, String errorDesc) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    @Override
    public String toString() {
        return "GT3ErrorBean{errorCode='" + errorCode + "', errorDesc='" + errorDesc + "'}";
    }
}
