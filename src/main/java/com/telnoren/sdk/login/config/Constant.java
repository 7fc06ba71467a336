/*
 * Fixed codes for the login screens: request and result codes for pages, message ids, login type
 * tags, and length and timing limits. Each result code is its request code plus one. All the
 * request and result codes differ from each other, so one handler can tell which page returned.
 */
package com.telnoren.sdk.login.config;

public class Constant {

    /**
     * 登录、注册、修改密码、忘记密码等页面的请求码与结果码
     */
    public static final int REQUEST_LOGIN = 0x1001;
    public static final int RESULT_LOGIN = 0x1002;

    public static final int REQUEST_REGISTER = 0x1011;
    public static final int RESULT_REGISTER = 0x1012;

    public static final int REQUEST_MODIFY_PASSWORD = 0x1031;
    public static final int RESULT_MODIFY_PASSWORD = 0x1032;

    public static final int REQUEST_BIND_PHONE = 0x1041;
    public static final int RESULT_BIND_PHONE = 0x1042;

    public static final int REQUEST_FORGET_PASSWORD = 0x1021;
    public static final int RESULT_FORGET_PASSWORD = 0x1022;

    public static final int REQUEST_MODIFY_PHONE = 0x1051;
    public static final int RESULT_MODIFY_PHONE = 0x1052;

    public static final int REQUEST_SET_BIND_PHONE = 0x1053;
    public static final int RESULT_SET_BIND_PHONE = 0x1054;

    public static final int REQUEST_MODIFY_NAME = 0x1061;
    public static final int RESULT_MODIFY_NAME = 0x1062;

    public static final int REQUEST_LOGIN_PROTECT = 0x1071;
    public static final int RESULT_LOGIN_PROTECT = 0x1072;

    /**
     * The message ids 1 to 5 are all distinct from each other.
     */
    public static final int MSG_AUTH_CANCEL = 3;
    public static final int MSG_AUTH_ERROR = 4;
    public static final int MSG_AUTH_COMPLETE = 5;
    public static final int AUTH = 0x52;
    public static final int MSG_LOGIN = 2;
    public static final int MSG_USERID_FOUND = 1;
    public static final int WECHAT = 0x53;
    public static final int THREE_LOGIN = 10;
    /**
     * QQ equals MSG_LOGIN (both 2), so the two cannot be told apart if they reach the same
     * handler.
     */
    public static final int QQ = 2;
    public static final int MIN_NAME_LENGTH = 2;//两字
    public static final int MAX_NAME_LENGTH = 24;//十二字 *2
    public static final int MIN_PASSWORD_LENGTH = 6;
    public static final int MAX_PASSWORD_LENGTH = 16;
    /**
     * The new-password minimum of 8 is stricter than MIN_PASSWORD_LENGTH of 6, and both stay below
     * the maximum of 16.
     */
    public static final int MIN_PASSWORD_NEW_LENGTH = 8;
    public static final int GAP_TIMES = 1000;
    /**
     * 60 * 1000 = 60000, exactly 60 steps of GAP_TIMES.
     */
    public static final int READY_TIMES = 60 * 1000;

    public static final String TYPE_QQ = "2";
    /**
     * TYPE_QQ and TYPE_QZONE hold the same string, so comparing a type string cannot separate
     * them.
     */
    public static final String TYPE_QZONE = "2";
    public static final String TYPE_SINA = "1";
    public static final String TYPE_RENREN = "4";
}
