/*
 * Shared static settings: a captcha path and two theme ids, zero until assigned.
 */
package com.telnoren.sdk.login.config;

public class Config {
    public static final String validateURL = "";
    public static final String captchaURL = "/captcha/getcaptcha";
    public static int SDK_THEME_ID;
    public static int ACTIVITY_THEME_ID;

}
