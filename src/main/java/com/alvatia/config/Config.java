/*
 * Builds every server address from one domain chosen per environment. apply sets HOST first, then
 * site composes each API host or page base from a subdomain of it, and each page field appends a
 * path to one of those bases. The static block fills all fields for the public environment when
 * the class loads, so reads before init get usable values; init then rebuilds them all from the
 * saved choice. The fields are plain statics written only by apply, so a value read before init
 * can differ from one read after it.
 */
package com.alvatia.config;

import android.content.SharedPreferences;

/**
 * The server settings every part reads: the API hosts (each ends with "/"), the web pages opened
 * in the web container, and the ids the SDKs are set up with.
 * <p>
 * init(preferences) picks the environment persisted under Settings.ENVIRONMENT_TYPE: TYPE_TEST
 * (1) uses the test site, anything else (none saved: TYPE_RELEASE, 4) the public one. The system
 * property "app.server" (for example -Dapp.server=http://127.0.0.1:8080/) replaces every API host
 * and web page base with that server, so a run talks to this machine only. The hosts are
 * placeholders under .example.
 */
public class Config {

    /**
     * Must stay equal to the copies in SwitchEnvironmentContent, which saves these numbers under
     * Settings.ENVIRONMENT_TYPE and compares them with type.
     */
    private static final int TYPE_TEST = 1;
    private static final int TYPE_RELEASE = 4;

    /** The environment: TYPE_TEST or TYPE_RELEASE. */
    public static int type;

    /** True on the test environment. */
    public static boolean DEBUG;

    /** The site's domain, without scheme; web pages are https://<sub>.HOST/... */
    public static String HOST;

    /**
     * API hosts, each a site base from site, so each ends with a slash and a request path is
     * appended directly.
     */
    public static String API_HOST;
    public static String JDY_HOST;
    public static String LOOKTM_HOST;
    public static String LOOKTM_CHANCE_HOST;
    public static String JAVA_NEW_API_URL;
    public static String ACCOUNT_LOGIN;
    public static String EXPOSURE_URL;
    /**
     * Set to the "img" site base.
     */
    public static String QINIU_URL;

    public static final String QINIU_DOMAIN = "mobile";
    public static final String QINIU_SYSTEM = "buyer";

    public static final String API_VERSION = "1.0";
    public static final String AESKEY = "YOUR_AES_KEY";
    public static final String REAL_NAME_APP_ID = "REAL_NAME_APP_ID_PLACEHOLDER";
    public static final String oppo_appId = "OPPO_APP_ID_PLACEHOLDER";
    public static final String oppo_appKey = "OPPO_APP_KEY_PLACEHOLDER";
    public static final String oppo_appSecret = "OPPO_APP_SECRET_PLACEHOLDER";
    public static final long IM_HUAWEI_ID = 0L;
    public static final long IM_XIAOMI_ID = 0L;
    public static final long IM_OPPO_ID = 0L;
    public static final long IM_VIVO_ID = 0L;
    public static final long IM_MEIZU_ID = 0L;

    // Web pages. A value ending with "?x=" or "&" takes the id appended to it; "uuid" and
    // "creatorId" are replaced by the caller.
    public static String WAP_URL;
    public static String FIND_URL;
    public static String BASE_SHOP_URL;
    public static String TASK_URL;
    public static String M_TASK_URL;
    public static String DEMAND_DETAIL;
    public static String CASE_DETAIL_URL;
    public static String SERVICE_DETAIL_URL;
    public static String CONFIRM_ORDER;
    public static String VIEW_CONFIRM_ORDER;
    public static String ORDER_LIST_URL;
    public static String USER_LIST_URL;
    public static String CHANCE_LIST_URL;
    public static String CHANNEL_URL;
    public static String INDUSTRY_VAL_URL;
    public static String YAOYUE_URL;
    public static String ZHIDING_URL;
    public static String CXYY_URL;
    public static String REFRESH_URL;
    public static String HIDE_URL;
    public static String DEMAND_BAO_URL;
    public static String IM_BAO_URL;
    public static String BAO_MALL_URL;
    public static String MALL_WEB;
    public static String VAS_PRLIST;
    public static String ZHUBI_URL;
    public static String FEEDBACK_URL;
    public static String REPORT_URL;
    public static String FUNCTION_URL;
    public static String THRID_URL;
    public static String PRIVACY_URL;
    public static String ZBJ_AGREEMENT_URL_1;
    public static String ZBJ_RULE;
    public static String ZBJ_110;
    public static String ZBJ_BLACK_MOBILE;
    public static String ZBJ_SETTLED_URL;
    public static String ZBJ_SHOP_TYPE_URL;
    public static String ACCOUNT_LOGOUT;
    public static String ENTERPRISE_URL;
    public static String MY_ENTERPRISE_URL;
    public static String SUB_MANAGE_URL;
    public static String NO_PERMISSION_URL;
    public static String INDEX_MANAGE_URL;
    public static String MANAGE_SKILLS;
    public static String MANAGE_SVR;
    public static String MANAGE_CASE;
    public static String LABEL_MANAGER_URL;
    public static String EDIT_SHOP_INFO;
    public static String EDIT_YYG_INFO;
    public static String GUIDE_SILENT_SHOP;
    public static String SHOP_LICENCE;
    public static String LEVEL_PLAN_URL;
    public static String LIVE_PROCESS_URL;
    public static String PROPMALL;
    public static String PROPMALL_SERVE;
    public static String PROPMALL_CASE;
    public static String PROPMALL_CLASS;
    public static String PROP_SYT;
    public static String JZY_DETAIL;
    public static String JOB_TAB_URL;
    public static String JOB_CHECK_URL;
    public static String JOB_COMPANY_JOIN;
    public static String IN_PAGE;
    public static String IN_FULL;
    public static String PERMISSION_CONTENT_URL;
    public static String PERMISSION_CAMERA;
    public static String PERMISSION_ABLUM;
    public static String PERMISSION_LOC;
    public static String PERMISSION_MIC;
    public static String PILGRIMAGE_ANSWER_URL;
    public static String PILGRIMAGE_WE_ANSWER_URL;
    public static String PILGRIMAGE_ARTICLE_DETAIL_URL;
    public static String PILGRIMAGE_INFO_DETAIL_URL;
    public static String PILGRIMAGE_QA_DETAIL_URL;
    public static String PILGRIMAGE_COOPERATE_DETAIL_URL;
    public static String PILGRIMAGE_USER_URL;

    static {
        // Runs once when the class loads; without it every host field would stay null until init.
        apply(TYPE_RELEASE);
    }

    public static void init(SharedPreferences preferences) {
        // A missing key reads as TYPE_RELEASE, so a fresh install talks to the public site.
        apply(preferences.getInt(Settings.ENVIRONMENT_TYPE, TYPE_RELEASE));
    }

    /** The server time (set through ZbjConfig.initTime), or the device time before it is known. */
    public static long getCurrentTime() {
        return ZbjConfig.getCurrentTime();
    }

    private static void apply(int environment) {
        // Any saved value other than TYPE_TEST, for example 2 or 3, is treated as TYPE_RELEASE, so
        // type only ever holds 1 or 4.
        type = environment == TYPE_TEST ? TYPE_TEST : TYPE_RELEASE;
        DEBUG = type == TYPE_TEST;
        // Must come before every site call, since site builds its result from HOST.
        HOST = DEBUG ? "market-dev.example" : "market.example";

        API_HOST = site("api");
        JDY_HOST = site("jdy");
        // Only these two hosts go through own; the other hosts share one identical base when
        // app.server is set.
        LOOKTM_HOST = own(site("looktm"), "looktm");
        LOOKTM_CHANCE_HOST = own(site("looktm-chance"), "looktm-chance");
        JAVA_NEW_API_URL = site("japi");
        ACCOUNT_LOGIN = site("account");
        // The exposure host with its upload path already appended, unlike the other API hosts.
        EXPOSURE_URL = site("exposure") + "exposure/upload";
        QINIU_URL = site("img");

        // The mobile site base; most page fields below are this base plus a path, so they follow
        // the environment and app.server together.
        String m = site("m");
        WAP_URL = m;
        FIND_URL = site("find");
        BASE_SHOP_URL = site("shop");
        TASK_URL = m + "order/detail/";
        M_TASK_URL = m + "order/detail/";
        DEMAND_DETAIL = m + "demand/detail/";
        CASE_DETAIL_URL = m + "case/detail/";
        SERVICE_DETAIL_URL = m + "service/detail/";
        // Ends with userId= so the caller appends the user id.
        CONFIRM_ORDER = m + "order/confirm?userId=";
        VIEW_CONFIRM_ORDER = m + "order/confirm/view/";
        ORDER_LIST_URL = m + "order/list";
        USER_LIST_URL = m + "user/list";
        CHANCE_LIST_URL = m + "chance/list";
        CHANNEL_URL = m + "channel/";
        INDUSTRY_VAL_URL = m + "industry/";
        YAOYUE_URL = m + "vas/invite";
        ZHIDING_URL = m + "vas/top";
        CXYY_URL = m + "vas/page?type=cxyy";
        REFRESH_URL = m + "vas/page?type=refresh";
        HIDE_URL = m + "vas/page?type=hide";
        DEMAND_BAO_URL = m + "vas/page?type=demandbao";
        IM_BAO_URL = m + "vas/page?type=imbao";
        BAO_MALL_URL = m + "vas/mall";
        MALL_WEB = m + "mall";
        // Ends with type= for the caller's value.
        VAS_PRLIST = m + "vas/list?type=";
        ZHUBI_URL = m + "wallet/coin";
        FEEDBACK_URL = m + "feedback";
        REPORT_URL = m + "report/";
        FUNCTION_URL = m + "about/function";
        THRID_URL = m + "about/third-party";
        PRIVACY_URL = m + "about/privacy";
        ZBJ_AGREEMENT_URL_1 = m + "about/agreement";
        ZBJ_RULE = m + "about/rule";
        ZBJ_110 = m + "about/110";
        ZBJ_BLACK_MOBILE = m + "about/blacklist-mobile";
        ZBJ_SETTLED_URL = m + "settle";
        ZBJ_SHOP_TYPE_URL = m + "settle/shop-type";
        ACCOUNT_LOGOUT = m + "account/logout";
        ENTERPRISE_URL = m + "enterprise/auth";
        MY_ENTERPRISE_URL = m + "enterprise/mine";
        SUB_MANAGE_URL = m + "enterprise/sub-account";
        NO_PERMISSION_URL = m + "enterprise/no-permission";
        INDEX_MANAGE_URL = m + "seller/manage";
        MANAGE_SKILLS = m + "seller/skills";
        MANAGE_SVR = m + "seller/services";
        MANAGE_CASE = m + "seller/cases";
        LABEL_MANAGER_URL = m + "seller/labels";
        EDIT_SHOP_INFO = m + "seller/shop/edit";
        EDIT_YYG_INFO = m + "seller/shop/edit-yyg";
        GUIDE_SILENT_SHOP = m + "seller/shop/guide";
        SHOP_LICENCE = m + "seller/shop/licence";
        LEVEL_PLAN_URL = m + "seller/level";
        LIVE_PROCESS_URL = m + "seller/live";
        PROPMALL = m + "propmall";
        PROPMALL_SERVE = m + "propmall/service";
        PROPMALL_CASE = m + "propmall/case";
        PROPMALL_CLASS = m + "propmall/class";
        PROP_SYT = m + "propmall/syt";
        JZY_DETAIL = m + "jzy";
        // The job pages use their own site base, looked up again for each field.
        JOB_TAB_URL = site("job") + "jobs";
        JOB_CHECK_URL = site("job") + "check";
        JOB_COMPANY_JOIN = site("job") + "company/join";
        IN_PAGE = m + "dispatch/in";
        IN_FULL = m + "dispatch/in-full";
        PERMISSION_CONTENT_URL = m + "about/permission";
        PERMISSION_CAMERA = m + "about/permission/camera";
        PERMISSION_ABLUM = m + "about/permission/album";
        PERMISSION_LOC = m + "about/permission/location";
        PERMISSION_MIC = m + "about/permission/microphone";
        // Base of the pilgrimage pages below.
        String pilgrimage = site("pilgrimage");
        PILGRIMAGE_ANSWER_URL = pilgrimage + "answer/uuid";
        PILGRIMAGE_WE_ANSWER_URL = pilgrimage + "answer?uuid=";
        PILGRIMAGE_ARTICLE_DETAIL_URL = pilgrimage + "article?uuid=";
        PILGRIMAGE_INFO_DETAIL_URL = pilgrimage + "info/";
        PILGRIMAGE_QA_DETAIL_URL = pilgrimage + "qa/";
        PILGRIMAGE_COOPERATE_DETAIL_URL = pilgrimage + "cooperate";
        PILGRIMAGE_USER_URL = pilgrimage + "user/creatorId";
    }

    /** https://<sub>.HOST/, or the app.server base when that property is set. */
    private static String site(String sub) {
        // Read on every call, so a property set after apply has run takes effect only on the next
        // apply.
        String server = System.getProperty("app.server");
        if (server != null && !server.isEmpty()) {
            return server.endsWith("/") ? server : server + "/";
        }
        // For example, sub "api" on the test environment yields the scheme, then "api.", then
        // "market-dev.example", then a slash.
        return "https://" + sub + "." + HOST + "/";
    }

    /**
     * A site of its own net config: ZbjNet keeps one config per host, so where every site is the app.server base the
     * IP market's hosts carry their name as user info (same server) to keep their own configs and parameters.
     */
    private static String own(String site, String sub) {
        return site.contains("://" + sub + ".") ? site : site.replaceFirst("://", "://" + sub + "@");
    }
}
