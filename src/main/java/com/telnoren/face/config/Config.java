/*
 * Builds the service URLs for the real-name flow from a mutable static environment. setDebug and
 * setEnvType write ENV and isRelase. Each getter then reads ENV at call time, picks that
 * environment's base, and lets the system property app.server replace it. Endpoint getters append
 * a path to the slash-stripped main base, so changing ENV changes every URL built afterwards.
 */
package com.telnoren.face.config;

/**
 * 请勿随意改动变量名或参数名，如果有必要，
 * 请确保所有引用处均进行了兼容性修改
 */
public class Config {
    //连接超时、读超时  timeout
    public static final int READ_TIMEOUT = 60000;
    public static final int CONN_TIMEOUT = 60000;

    //当前所处环境
    public static EnvType ENV = EnvType.ENV_RELEASE;
    /**
     * Set true by setDebug(false) and by setEnvType(ENV_RELEASE); setEnvType(ENV_TEST) leaves it
     * as it was.
     */
    public static boolean isRelase = false;

    /**
     * These initial values are overwritten by the matching getter on each call, which assigns the
     * base for the current ENV.
     */
    private static String URL_BASE = "https://api.idcheck.market.example";
    private static String URL_BASE_QN = "https://rms.market.example/resource";
    private static String URL_BASE_REAL = "https://realname.market.example";
    private static int businessId = 0;

    /**
     * 设置调试状态，同时将环境切换为测试环境
     * @param isDebug true: debug模式，
     *                false: release模式
     */
    public static void setDebug(boolean isDebug){
        // Both branches end with ENV set to ENV_TEST, so only isRelase depends on the argument; a
        // later setEnvType call replaces ENV.
        if (isDebug){
            isRelase = false;
        }else {
            isRelase = true;
        }
        ENV = EnvType.ENV_TEST;
    }

    /**
     * 直接设置当前所处环境（优先级高于setDebug；优先级高表示其会覆盖setDebug的设置）
     * @param envType 测试环境参数为ENV_TEST，生产环境参数为ENV_RELEASE
     */
    public static void setEnvType(EnvType envType) {
        ENV = envType;
        if (envType == EnvType.ENV_RELEASE) {
            isRelase = true;
        }
    }

    private static String getURL_Base() {
        switch (ENV){
            case ENV_TEST:
                URL_BASE = "http://api.test.idcheck.market-dev.example";
                break;
            case ENV_RELEASE:
                URL_BASE = "https://apiidcheck.market.example";
                break;
        }
        return System.getProperty("app.server", URL_BASE).replaceAll("/$", "");
    }

    private static String getURL_Base_qn() {
        switch (ENV){
            case ENV_TEST:
                URL_BASE_QN = "https://rms.test.market-dev.example/resource/";
                break;
            case ENV_RELEASE:
                URL_BASE_QN = "https://rms.market.example/resource/";
                break;
        }
        // The same app.server property overrides this base too, but no trailing slash is stripped
        // here, and both defaults end in a slash.
        return System.getProperty("app.server", URL_BASE_QN);
    }

    public static String getURLReal() {
        switch (ENV){
            case ENV_TEST:
                URL_BASE_REAL = "https://realname.test.market-dev.example/";
                break;
            case ENV_RELEASE:
                URL_BASE_REAL = "https://realname.market.example/";
                break;
        }
        return System.getProperty("app.server", URL_BASE_REAL);
    }

    // 绑定手机号页面
    public static String getBindPhoneUrl() {
        // Not affected by app.server; the switch assigns url for both EnvType values.
        String url = null;
        switch (ENV){
            case ENV_TEST:
                url = "https://account.test.market-dev.example/wap/mobile/binding?app=true";
                break;
            case ENV_RELEASE:
                url = "https://account.market.example/wap/mobile/binding?app=true";
                break;
        }
        return url ;
    }

    public static String getURL_CACHE_OCR_IDCARD() {
        // Every endpoint below is built on getURL_Base, so it follows ENV and app.server at the
        // moment of the call.
        return getURL_Base() + "/appRealName/cacheMessage";
    }

    public static String getURL_OCRIDCARD(){
        return getURL_Base() + "/appRealName/IDCardOcr";
    }

    public static String getURL_CHECKAUTH() {
        return getURL_Base() + "/appRealName/newRoute";
    }
    public static String getNEW_URL_CHECKAUTH() {
        return getURL_Base() + "/appRealName/updateRoute";
    }

    public static String getURL_QINIU() {
        return getURL_Base_qn();
    }


    public static String getLIVE_TOKEN() {return getURL_Base() + "/appRealName/getBizToken";}
    public static String getLIVE_VERIFY() {return getURL_Base() + "/appRealName/doVerifyV3";}

}
