/*
 * Copies the Config oppo_ app id, key and secret into public mutable statics.
 */
package com.alvatia.bundle_basic.push.model;

import com.alvatia.config.Config;

public class AppParam {
    public static String appId = Config.oppo_appId;
    public static String appKey = Config.oppo_appKey;
    public static String appSecret = Config.oppo_appSecret;
}
