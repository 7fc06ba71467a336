package com.alvatia.af.proxy;

import android.app.Application;

import com.alvatia.utils.common.SoundPoolUtils;

/**
 * What BaseApplication starts on a worker thread, next to the main-thread init: only work that
 * reads no Config or Settings, since it may run before initPlatformConfig.
 */
public class NewThreadInitProxy {

    public static void init(Application application) {
        // Loads the notification sounds played by ZbjCommonUtils.
        SoundPoolUtils.getInstance().init(application);
    }
}
