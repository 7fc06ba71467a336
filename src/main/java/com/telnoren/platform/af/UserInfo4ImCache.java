/*
 * Holds one LeaveMessageForUserInfo in a static field shared by every instance.
 * removeUserInfo4ImCache clears it.
 */
package com.telnoren.platform.af;

public class UserInfo4ImCache {

    private static UserInfo4ImCache userInfo4ImCache;

    private static LeaveMessageForUserInfo userInfo;

    public LeaveMessageForUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(LeaveMessageForUserInfo userInfo) {
        UserInfo4ImCache.userInfo = userInfo;
    }

    public static UserInfo4ImCache getUserInfo4ImCache() {
        // Returns a new instance whenever the static field is null; any instance still reads the
        // same shared userInfo.
        return userInfo4ImCache == null ? new UserInfo4ImCache() : userInfo4ImCache;
    }

    public static void removeUserInfo4ImCache() {
        userInfo4ImCache = null;
        userInfo = null;
    }

}
