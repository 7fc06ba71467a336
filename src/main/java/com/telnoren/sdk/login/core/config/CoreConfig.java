/*
 * Holds the debug flag, the captcha type, the three host URLs and a server clock. initTime records
 * a server timestamp together with the device's time since boot. getCurrentTime adds the time
 * elapsed since then, so the result follows the server even if the device clock is changed.
 */
package com.telnoren.sdk.login.core.config;

import android.os.SystemClock;

public class CoreConfig {

    //调试环境标识符
    public static boolean isDebug = false;

    public static String GT_CAPTCHA_TYPE;//极验验证码类型

    public static final String HOST_TEST = "https://login.test.devhost.example";//测试联调环境

    public static final String HOST_MAIN_TEST = "https://login.maintest.devhost.example";//测试回归环境

    public static final String HOST_PUB = "https://login.market.example";//生产环境


    //服务器时间
    public static long SYSTEM_TIME;

    //初始化时的本地开机时长
    public static long LOCAL_TIME;

    //初始化服务器时间和本地时间
    public static void initTime(long systemTime) {
        SYSTEM_TIME = systemTime;
        LOCAL_TIME = SystemClock.elapsedRealtime();
    }

    //当前服务器时间，未初始化时返回本地时间
    public static long getCurrentTime() {
        // Example: initTime(1000000) at elapsed 5000, then a later elapsed 8000, gives 1003000.
        // systemTime must be in milliseconds to match elapsedRealtime.
        return SYSTEM_TIME != 0 ? SYSTEM_TIME + SystemClock.elapsedRealtime() - LOCAL_TIME : System.currentTimeMillis();
    }

    //获取初始化时的服务器时间戳
    public static long getSystemTime() {
        return SYSTEM_TIME;
    }

}
