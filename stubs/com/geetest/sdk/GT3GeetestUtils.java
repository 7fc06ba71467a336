/* Stand-in for the Geetest captcha SDK (com.geetest.sdk), not the real library: there is no Geetest service here, so a captcha challenge fails through GT3Listener.onFailed and nobody passes it. */
package com.geetest.sdk;

import android.content.Context;

public class GT3GeetestUtils {
    private final Context context;
    private GT3ConfigBean config;

    public GT3GeetestUtils(Context context) {
        this.context = context;
    }

    public void init(GT3ConfigBean config) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        this.config = config;
    }

    /** Starts the flow: the app is asked for its API1 data (onButtonClick). */
    public void startCustomFlow() {
        if (config != null && config.getListener() != null) {
            config.getListener().onButtonClick();
        }
    }

    /** Runs the challenge with the API1 data; the Geetest service is not reachable, so it fails. */
    public void getGeetest() {
        if (config != null && config.getListener() != null) {
            config.getListener().onFailed(new GT3ErrorBean("-1", "captcha service not reachable (stand-in)"));
        }
    }

    public void changeDialogLayout() {
    }

    public void dismissGeetestDialog() {
    }

    public void destory() {
        config = null;
    }
}
