/*
 * Reports whether a user is logged in, meaning UserCache's singleton currently holds a non-null
 * user.
 */
package com.alvatia.utils;

import com.telnoren.platform.provider.usercache.UserCache;

public class UserLoginUtils {
    private UserLoginUtils() {}
    public static boolean isLogin() {
        return UserCache.getInstance().getUser() != null;
    }
}
