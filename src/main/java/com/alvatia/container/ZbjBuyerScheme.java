/*
 * Declares the string keys that name screens; each is a public static final String, and its value,
 * not its name, is what ZbjBundleConfig uses as a bundleMap key. Only some of these constants have
 * an entry in that map, and looking up any other there returns null. The section comments group
 * keys for reading but have no effect at runtime.
 */
package com.alvatia.container;

/**
 * Every field is a compile-time constant, so Java inlines the values into the classes that read
 * them; changing a value takes effect there only after they are recompiled, and reading a constant
 * never initializes this class.
 */
public class ZbjBuyerScheme {

    /*****BUYERING*****/
    public static final String PUBLISH_DEMAND_PROGRESS_v7 = "publish_demand_progress_v7";
    /**
     * publish_demand_progress_v8 is the bundleMap key for PublishDemandHActivity, so changing this
     * string changes which key opens that screen.
     */
    public static final String PUBLISH_DEMAND_PROGRESS_v8 = "publish_demand_progress_v8";
    public static final String PUBLISH_DEMAND_PROGRESS_v5 = "publish_demand_progress_v5";
    /**
     * The plain, ZMN_ and NEW_ variants share the replenish_v6 stem but differ in prefix, and
     * bundleMap sends each to a different Activity class.
     */
    public static final String PUBLISH_DEMAND_PROGRESS_REPLENISH_V6 = "publish_demand_progress_replenish_v6";
    public static final String ZMN_PUBLISH_DEMAND_PROGRESS_REPLENISH_V6 = "zmn_publish_demand_progress_replenish_v6";
    public static final String NEW_PUBLISH_DEMAND_PROGRESS_REPLENISH_V6 = "new_publish_demand_progress_replenish_v6";
    public static final String ON_PASSAGE_DEMAND = "on_passage_demand";
    /**
     * The value is categroy_choice_config, which carries a _config suffix the constant name lacks;
     * a lookup must use the value exactly, and it maps to CategoryChocieNewActivity.
     */
    public static final String CATEGROY_CHOICE = "categroy_choice_config";
    public static final String COMPANY_SEARCH = "company_search";    // 企业搜索
    public static final String ENTERPRISE_STATUS = "enterprise_status";    // 多个企业切换时的状态页面
    public static final String SINGLE_ENTER_MANAGE = "single_enter_manage";    // 单个企业管理
    public static final String SINGLE_ENTERPRISE_BINDING_APPLY = "single_enterprise_binding_apply"; // 绑定申请(单)
    public static final String CHANGE_ENTERPRISE = "change_enterprise";    // 公司切换页面
    public static final String APPRAISE_DETAIL = "appraise_detail";              //我的评价详情
    public static final String RISK_TIP = "risk_tip";
    public static final String CASE_IMAGE_VIEW = "case_image_view";              //案例图片详情
    public static final String WAIT_DO = "wait_do";         //待办事宜
    public static final String NO_PERMISSION = "no_permission";    //无权限
    /**
     * company_status has no entry in bundleMap, while ENTERPRISE_STATUS (enterprise_status) maps
     * to EnterpriseStatusActivity; the two strings are not interchangeable.
     */
    public static final String COMPANY_STATUS = "company_status";
    public static final String COMPANY_INFO = "company_info";
    public static final String ENTERPRISE_MEMBER_MANAGER = "enterprise_member_manager";  // 企业成员管理
    public static final String ENTERPRISE_BINDING_APPLY = "enterprise_binding_apply";  // 绑定申请
    public static final String ENTERPRISE_SETTING = "enterprise_setting";
    public static final String BIND_ENTERPRISE_MANAGER = "bind_enterprise_manager";
    public static final String PERSONNEL_PUB_DEMAND = "personnel_pub_demand";  //人才发布需求
    public static final String WORK_DETAIL = "work_detail";  //work详情
    public static final String QUICK_PERSONNEL = "quick_personnel";  //人才快选
    public static final String PUBLISH_DEMAND_PROGRESS = "publish_demand_progress";
    public static final String REPEAT_DEMAND = "repeat_demand";
    /**
     * provider_v is the key for PersonelV3Activity.
     */
    public static final String PROVIDER_V = "provider_v";
    public static final String PUBLISH_DEMAND_PROGRESS_v4 = "publish_demand_progress_v4";
    public static final String PUBLISH_DEMAND_PROGRESS_cover = "publish_demand_progress_cover";
    public static final String PUBLISH_DEMAND_PROGRESS_REPLENISH = "publish_demand_progress_replenish";
    public static final String PUBLISH_DEMAND_FINISH_GUIDE = "publish_demand_finish_guide";// 需求定稿完成引导
    public static final String PUB_DEMAND_SUCCESS = "pub_demand_success";
    /**
     * The value is live_publish_dynamic, spelled differently from the constant name; matching
     * always uses the value.
     */
    public static final String LVIE_PUBLISH_DYNAMIC = "live_publish_dynamic";
    public static final String BLUE_SELECT_CITY = "blue_select_city";
    public static final String MY_PROP = "my_prop";                       // 我的优惠券
    public static final String SET_NICK_HEAD = "set_nick_head";
    public static final String MSG_INTERACT_LIST = "msg_interact_list";
    /**
     * The value is case_custon, which differs from the constant name; matching always uses the
     * value.
     */
    public static final String CASE_CUSTOM = "case_custon"; // 案例定制
    public static final String TENORDER_WEB = "ten_order_web"; // 包赔
    public static final String BIG_IMAGE_ACTIVITY = "big_image_view";
    public static final String DYNAMIC_IMAGE_VIEW = "dynamic_image_view";//客户案例中图片详情页
    public static final String DYNAMIC_IMAGE_ROTATE_VIEW = "dynamic_image_rotate_view";//客户案例中图片详情页
    public static final String ACTIVITY_USER_SAFE = "user_safe";
    public static final String ACTIVITY_REALNAME_TYPE = "activity_realname_type";
    /**
     * The value is demmand_set, unrelated in wording to the constant name; a lookup must send
     * exactly that string.
     */
    public static final String ACTIVITY_DEMAND_PREFERENCE = "demmand_set";
    public static final String ACTIVITY_INDUSTRY_PREFERENCE = "industry_preference";
    public static final String ACTIVITY_PUSH_SET = "push_set";
    /**
     * The value is the bare word permission, mapped to SettingPermissionActivity; it stays
     * distinct from NO_PERMISSION only because that value is no_permission.
     */
    public static final String ACTIVITY_PERMISSION_SET = "permission";
    public static final String USER_EVALUATE_ACTIVITY = "user_evaluate";
    public static final String ADD_EVALUATE_ACTIVITY = "add_evaluate";
    public static final String FEED_DETAIL_ACTIVITY = "feed_detail_activity";
    public static final String RANK_SHOP_ACTIITY = "rank_shop_activity";
    public static final String RANK_SERVICE_ACTIITY = "rank_service_activity";
    public static final String WONDERFUL_CASE_LIST = "wonderful_case_list";  //服务留档
    public static final String PUSH_NOTICE = "push_notice";

    public static final String USER_COMMUNITY_LIST = "user_community_list";
    public static final String USER_CHECKIN_LIST = "user_checkin_list";
    public static final String DYNAMIC_USER = "dynamic_user";         //他人动态
    public static final String SET_USER_FACE = "set_user_face";
    public static final String BUY_PACKAGE = "buy_package";

    // 首页快捷入口
    public static final String SWITCH_WORK_SPACE = "switch_work_space";
    public static final String ACTIVITY_CALENDAR = "activity_calendar";
    public static final String ACTIVITY_TOPIC_LIST = "topic_list";
    public static final String ACTIVITY_DYNAMIC_SERVICE = "activity_dynamic_service";
    public static final String PAY_RESULT = "pay_result";
    public static final String PARK_LOCATION = "park_location";

    /***
     * 承接
     */
    public final static String REFUND_ACTIVITY = "refund"; // 退款流程合同列表页
    public static final String DYNAMIC_ZAN_NOTICE = "dynamic_zan_notice";
    public static final String DYNAMIC_NOTICE = "dynamic_notice";
    public static final String DYNAMIC_PRAISE_NOTICE = "dynamic_praise_notice";
    public static final String USER_HOME_PAGE_ACTIVITY = "user_home_page";
    public static final String USER_HOME_PAGE_ALBUM_ACTIVITY = "user_home_page_album";
    public static final String PUBLISH_DYNAMIC = "publish_dynamic";
    public static final String ACTIVITY_DYNAMIC_INFO = "activity_dynamic_info";// 动态详情
    public static final String ACTIVITY_MULTI_DYNAMIC_INFO = "activity_multi_dynamic_info";
    public static final String ACTIVITY_COMMUNTITY_DETAIL = "activity_communtity_detail";
    public static final String ACTIVITY_SHOP_DATA = "shop_data";
    public static final String FANS_ACTIVITY = "fans"; // 承接 ---> 粉丝
    public static final String NEW_FANS_ACTIVITY = "new_fans";
    /**
     * The value is my_fav, shorter than the constant name; matching uses the value.
     */
    public static final String USER_FAVORITY = "my_fav"; // 页面状态的快捷入口值
    public static final String ACTIVITY_JS_WEB = "activity_js_web";
    public static final String ACTIVITY_IM_LIST = "im_list";
    public static final String STAND_SERVICE = "stand_service";
    public static final String TRADE_NOTICE  = "trade_notice";// 交易通知
    public static final String SYS_NOTICE  = "sys_notice";// 系统通知
    public static final String ZQ_NOTICE  = "zq_notice";// 诸葛通知
    public static final String ZZB_NOTICE  = "zzb_notice";// 住宅保通知
    /**
     * user_enterprise_information is the bundleMap key for EditEnterpriseActivity.
     */
    public static final String ACTIVITY_USER_TER_ENINFORMATION = "user_enterprise_information";//企业信息
    public static final String ACTIVITY_DYNAMIC_COMMENT = "activity_dynamic_comment";
    public static final String CHANGE_CUSTOMER = "change_customer";
    /**
     * personal_data maps to PersonalDataActivity in bundleMap; renaming this value without
     * updating callers that send the old string would make their lookups return null.
     */
    public static final String PERSONAL_DATA = "personal_data";


}
