/*
 * Singleton that holds the user in memory; getUserInfo never returns null.
 */
package com.telnoren.finance.wallet.cache;

import com.telnoren.finance.wallet.model.UserInfo;

/**
 * 缓存用户信息
 */
public class UserCache extends BaseCache {

    private static UserCache cache;

    private UserInfo user = null;

    private UserCache() {

    }

    public static synchronized UserCache getInstance() {
        if (cache == null) {
            cache = new UserCache();
        }
        return cache;
    }

    public UserInfo getUserInfo() {
        if (user == null) {
            // An empty UserInfo is created and kept on the first read, so callers may see blank
            // fields until saveUserInfo replaces it.
            user = new UserInfo();
        }
        return user;
    }

    public void saveUserInfo(UserInfo user) {
        this.user = user;
    }

    public static void clear() {
        // After clear, getInstance builds a new cache whose user starts empty.
        cache = null;
    }

}
