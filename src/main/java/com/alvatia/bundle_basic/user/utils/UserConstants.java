/*
 * Holds shared constants for the user module: activity request and result codes, source tags
 * passed between screens, third-party login type codes as strings and as ints, handler message
 * codes, and data result codes.
 */
package com.alvatia.bundle_basic.user.utils;

public class UserConstants {


    /**
     * 来自第三方登录
     */
    public static final int THREE_LOGIN = 10;
    /**
     * 快速登录跳转页面
     */
    public static final int FOR_ACTIVITY_REQUEST = 110;
    /**
     * Result code paired with FOR_ACTIVITY_REQUEST; each pair uses adjacent values, 110/111 here
     * and 120/121 for phone binding.
     */
    public static final int FOR_ACTIVITY_RESPONSE = 111;

    /**
     * 绑定手机页面跳转
     */
    public static final int BIND_PHONE_REQUEST = 120;
    public static final int BIND_PHONE_RESPONSE = 121;

    // 自定义服务来源区分
    public static final String FROM_CUSTOM_SERVICE = "from_custom_service";
    // 首页顾问来源区分
    public static final String FROM_INDEX_COUNSELORS = "from_index_counselors";
    // 搜索顾问来源区分
    public static final String FROM_SEARCH_COUNSELORS = "from_search_counselors";
    // 服务详情页区分
    public static final String FROM_BUY_SERVICE = "from_buy_service";

    public static final String NOT_BACK_TAG = "not_back_tag";
    /**
     * String type codes for third-party login, separate from the int codes SINA, QQ and WECHAT
     * below, which reuse the values 1 and 2 for Sina and QQ.
     */
    public static final String TYPE_SINA = "1";
    public static final String TYPE_QQ = "2";
    public static final String TYPE_RENREN = "4";
    /**
     * TYPE_QZONE has the same value as TYPE_QQ, so comparing against "2" cannot tell the two
     * apart.
     */
    public static final String TYPE_QZONE = "2";

    /**
     * Message codes 1 to 5 are distinct, so they can be used together as switch cases.
     */
    public static final int MSG_USERID_FOUND = 1;
    public static final int MSG_LOGIN = 2;
    public static final int MSG_AUTH_CANCEL = 3;
    public static final int MSG_AUTH_ERROR = 4;
    public static final int MSG_AUTH_COMPLETE = 5;

    public static final int SINA = 1;
    public static final int QQ = 2;
    public static final int WECHAT = 3;


    /**
     * 获取数据 成功
     */
    public static final int RET_DATA_SUCCESS = 1;
    /**
     * 返回数据失败
     */
    public static final int RET_FAILED = 2;
}
