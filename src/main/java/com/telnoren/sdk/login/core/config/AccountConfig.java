/*
 * Mutable static login settings that callers read and write directly. Unassigned strings stay null
 * and ints stay zero. DEVICE_ID here is a separate field from the encrypted device id that
 * SDKDataManager stores.
 */
package com.telnoren.sdk.login.core.config;

public class AccountConfig {

    public static int LOGIN_EXPIRE;
    public static int LOGIN_WAY_TYPE;
    public static String LOGIN_CHANEL;//登录渠道
    public static String CLIENT_ID = "";
    public static String DEVICE_ID = "";
    public static String LOGIN_PLATFORM;
    public static String LOGIN_UNION;

    public static String LOGIN_APP_ID;

    public static String LOGIN_APP_SECRET;

    /**
     * 隐私协议条款代号
     */
    public static String ZBJ_AGREEMENT_PRIVACY = "444";

    /**
     * 需方雇主协议条款代号
     */
    public static String ZBJ_AGREEMENT_TRADER = "422";

    /**
     * 客户端类型
     */
    public static int CLIENT_TYPE;

    /**
     * 登录意向
     */
    public static int LOGIN_INTENTION;


}
