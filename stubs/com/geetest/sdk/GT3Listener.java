/* Stand-in for the Geetest captcha SDK (com.geetest.sdk), not the real library: there is no Geetest service here, so a captcha challenge fails through GT3Listener.onFailed and nobody passes it. */
package com.geetest.sdk;

/** Captcha events. onButtonClick asks the app for its API1 data (then GT3GeetestUtils.getGeetest). */
public abstract class GT3Listener {
    public void onDialogReady(String result) {
    }

    public void onReceiveCaptchaCode(int status) {
    }

    public void onDialogResult(String result) {
    }

    public void onStatistics(String result) {
    }

    public void onClosed(int num) {
    }

    public void onSuccess(String result) {
    }

    public void onFailed(GT3ErrorBean error) {
    }

    public void onButtonClick() {
    }
}
