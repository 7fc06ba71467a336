/*
 * Column-name keys for cached login data: user name, password, key, and OAuth fields. BaseColumns
 * is not implemented, so there is no _id key here, and init() is empty.
 */
package com.telnoren.platform.provider.userkeyscache;

public class UserKeysCacheColumns {

    public static final String USER_NAME = "user_name";

    public static final String USER_PWD = "user_pwd";

    public static final String USER_KEY = "user_key";

    public static final String OPEN_ID = "open_id";

    public static final String OAUTH_TYPE = "oauth_type";

    public static final String IS_THREE_LOGIN = "is_three_login";

    public static final String OAUTH_TOKEN = "oauth_token";

    public static final String MAIN_IS_OPEN = "main_is_open";

    public static void init(){

    }
}
