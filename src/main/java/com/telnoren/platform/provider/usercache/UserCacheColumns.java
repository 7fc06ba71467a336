/*
 * Holds string key names as constants, and init is empty. USER_ID, USER and TOKEN match keys that
 * UserCache uses; the other constants do not appear in UserCache.
 */
package com.telnoren.platform.provider.usercache;

public class UserCacheColumns {
    public static final String USER_ID = "user_id";

    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";

    public static final String RONG_CLOUD_ID = "rong_cloud_id"; //融云的ID
    public static final String KEFU_RONG_CLOUD_ID = "kefu_rong_cloud_id"; //存融云客服ID

    public static final String VID = "vid";

    public static final String IS_SHOW_FRIEND = "is_show_friend";
    public static final String  USER="user";
    public static final String TOKEN = "token";

    public static void init() {
    }
}
