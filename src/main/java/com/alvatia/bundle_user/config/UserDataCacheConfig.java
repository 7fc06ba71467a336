/*
 * Holds one cache key, LAST_NAME, which stays null until init() sets it to the configured home
 * host followed by a fixed suffix.
 */
package com.alvatia.bundle_user.config;

import com.telnoren.platform.config.ApiConfig;

public class UserDataCacheConfig {

    public static String LAST_NAME = null;
    public static void init() {
        LAST_NAME = ApiConfig.HOME_HOST + "last_name";
    }
}
