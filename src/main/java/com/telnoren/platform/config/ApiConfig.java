/*
 * Holds mutable static settings; the string fields start empty except the two QINIU ones, which
 * start null, and ENCRYPT starts true.
 */
package com.telnoren.platform.config;

public class ApiConfig {
    public static String HOME_HOST = "";
    public static String API_HOST = "";
    public static String QINIU_SYSTEM;
    public static String QINIU_DOMAIN;
    public static String UA_CHANNEL = "";
    public static String UA_VERSION = "";
    public static String UA_NAME = "";
    public static String APP_NAME = "";
    public static String BREAK_URL = "";
    public static String PERSONAL_URL = "";

	public static boolean ENCRYPT = true;
}
