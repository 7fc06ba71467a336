/*
 * Relative service paths used by the controller's request helper: two for the SMS login steps, one
 * for the user's own info and one for scan-code login.
 */
package com.alvatia.bundle_user.config;

public class UserServiceConstants {
    public final static String SERVICE_LOGIN_PROJECT_SMS_VERIFY = "user/buyerVerifyLogin";
    public final static String SERVICE_LOGIN_PROJECT_SEND_SMS = "user/sendLoginSms";

    public final static String SERVICE_USER_SELF_INFO = "user/getUserBaseInfo";
    public final static String SCAN_CODE_LOGIN = "user/scanLogin";
}
