/* Stand-in for the DM ad platform SDK's entry point DMAdSdk: it keeps the config it is started with;
   there is no platform server behind it, so it hands out no ads (not the real library). */
package com.bririvan.sdk.platform;

import android.content.Context;

import com.bririvan.sdk.common.config.DMConfig;

public class DMAdSdk {
    private static final DMAdSdk INSTANCE = new DMAdSdk();

    private Context context;
    private DMConfig config;

    public static DMAdSdk getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, DMConfig config) {
        this.context = context == null ? null : context.getApplicationContext();
        this.config = config;
    }

    public synchronized boolean isInit() {
        return config != null;
    }

    public DMConfig getConfig() {
        return config;
    }
}
