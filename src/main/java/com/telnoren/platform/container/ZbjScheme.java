/*
 * Declares public static final String tags, grouped under comments by area, so callers refer to a
 * tag by constant instead of typing its text. No two constants share a value, so none would
 * overwrite another if all were registered as keys of one map such as allBundleMap. Alias lookup
 * in ZbjContainer is an exact, case-sensitive HashMap match, so the value, not the constant's
 * name, decides which alias is meant. Most values are lowercase words joined by underscores;
 * several differ from their constant's name, as noted beside them.
 */
package com.telnoren.platform.container;

/**
 * package：com.telnoren.platform.container<br>
 * describe:创建具备跳转tag的类
 */

public class ZbjScheme {

    //sub package comm
    public static final String WEB = "web";
    /**
     * The value is "photo_review", not a form of the constant's name; anything registered or
     * looked up for this tag must use exactly that text.
     */
    public static final String PHOTO_PREVIEW = "photo_review";
    public static final String PERSONAL_CATEGOTY = "personal_category";
    public static final String USER_MESSAGE = "user_message";
    public static final String LOG_LIST = "log_list";
    public static final String CASE_LIST = "case_list";

    //sub package floow 支付相关
    public static final String ORDER_INFO = "order_info";
    public static final String EVAL = "eval";
    /**
     * CHECK_COUPON carries "pay_check", so a key spelled from the name, such as "check_coupon",
     * would find no entry.
     */
    public static final String CHECK_COUPON = "pay_check";
    public static final String COMENT_REPLY = "coment_reply";
    public static final String PAY_CHANGE_USER = "pay_change";
    public static final String ORDER_PAY = "order_pay";
    public static final String PAY_HOST = "pay_periodization";
    /**
     * PAY_OK is the bare "pay", a prefix of other values here such as "pay_free" and "pay_change";
     * exact-match lookups keep them apart.
     */
    public static final String PAY_OK = "pay";
    public static final String CAPTURE = "capture";
    public static final String TRADE_AGREEMENT = "trade_agreement";
    /**
     * Ends with TRADE_AGREEMENT's text, yet is a separate key, since matching compares whole
     * strings.
     */
    public static final String BID_TRADE_AGREEMENT = "bid_trade_agreement";
    public static final String PAY_FREE = "pay_free";
    public static final String REQUEST_CONFIRM = "request_confirm";
    public static final String C2C_PAY = "c2c_pay";
    public static final String REJECT_PAY = "reject_pay";
    public static final String ORDER_CONFIRM = "order_confirm";
    public static final String ORDER_DETAIL = "order_detail";
    public static final String ORDER_ORIENT_DETAIL = "order_orient_detail";
    public static final String ORDER_BIDS = "order_bids";
    public static final String ORDER_CLOSE = "order_close";
    public static final String SERVICE_ORDER_INFO = "service_order_info";
    public static final String BID_ORDER_INFO = "bid_order_info";
    public static final String ORDER_CONSULTANT = "order_consultant";
    public static final String SERVICE_LIST = "service_list";
    public static final String SERVICE_SHOP_LIST = "service_shop_list";
    /**
     * Likewise a separate key from BUY_SERVICE, though it contains that value.
     */
    public static final String NEW_BUY_SERVICE = "new_buy_service";
    public static final String BUY_SERVICE = "buy_service";
    public static final String REGISTER_AGGREEMENT = "register_aggreement";
    public static final String PERSONAL_ORDER_DETAIL = "personal_order_detail";
    public static final String MY_INVOICE_LIST = "my_invoice_list";
    public static final String INVOICE_FORM = "invoice_form";
    public static final String MY_ORDER_LIST = "my_order_list";
    public static final String EDIT_SERVICE_ORDER = "edit_service_order";
    public static final String USER_COUPON = "user_coupon";
    public static final String INVOICE_INFO_DETAIL = "invoice_info_detail";
    public static final String PERSONAL_BUY = "personal_buy";
    public static final String FLOW_RATE_INFO = "flow_rate_info";
    public static final String PACKAGE_ORDER_INFO = "package_order_info";
    public static final String SELECT_IDENTITY = "select_identity";
    public static final String EXAMPLE = "example";

    //sub package work
    public static final String WORK = "work";
    public static final String MANUSCRIPT_DETAIL = "manuscript_detail";
    /**
     * Extends MANUSCRIPT_DETAIL's value with "_reconstruct", so the two tags select different
     * entries.
     */
    public static final String MANUSCRIPT_DETAIL_RECONSTRUCT = "manuscript_detail_reconstruct";
    public static final String ENVIRONMENT = "environment";

    //sub package demand
    public static final String PUB_BID_DEMAND_NEW = "pub_demand_new";
    public static final String DEMAND_CREATIVE_TYPE = "demand_creative_type";
    public static final String DEMAND_CHECK = "demand_check";
    /**
     * Unlike PUB_BID_DEMAND_NEW above, whose value "pub_demand_new" drops the "bid" of its name,
     * this value follows its constant's name.
     */
    public static final String PUB_BID_DEMAND_INDEX = "pub_bid_demand_index";
    public static final String PUB_DEMAND = "pub_demand";
    public static final String ADD_REQUIREMENT = "add_requirement";
    public static final String PUB_BID_DEMAND_DESCRIBE = "pub_bid_demand_describe";
    public static final String DEMAND_HELP = "demand_help";
    public static final String DEMAND_EXAMPLE = "demand_example";
    public static final String PUB_BID_DEMAND_SUCCESS = "pub_bid_demand_success";
    /**
     * Differs from PUB_BID_DEMAND_SUCCESS only by the "_web" suffix.
     */
    public static final String PUB_BID_DEMAND_SUCCESS_WEB = "pub_bid_demand_success_web";
    public static final String DEMAND_WISH = "demand_wish";
    public static final String HIRE_NEW = "hire_new";
    public static final String FIND_NEW = "find_new";
    /**
     * The value drops the "_page" of the constant's name, whereas COMMUNITY_AGENT_COMMISSION_PAGE
     * below keeps "_page" in its value.
     */
    public static final String COMMUNITY_CONNECTION_PAGE = "community_connection";
    public static final String COMMUNITY = "community";
    public static final String COMMUNITY_DYNAMIC_DETAIL = "community_dynamic_detail";
    public static final String COMMUNITY_DYNAMIC_PIG_PERSPECTIVE = "community_dynamic_pig_perspective";
    public static final String COMMUNITY_AGENT_COMMISSION_PAGE = "community_agent_commission_page";

    //sub package start
    public static final String WELCOME = "welcome";
    public static final String SPLASH = "splash";
    public static final String MAIN = "main";
    public static final String USER_CENTER = "user_center";

    //sub package login
    public static final String LOGIN = "login";
    public static final String REGISTER_BIND = "register_bind";
    public static final String FORGET_PWD = "forget_pwd";
    public static final String EDIT_PWD = "edit_pwd";
    /**
     * REGISTER carries the short "reg", not "register".
     */
    public static final String REGISTER = "reg";
    public static final String PERSONAL_ORDER_EVAL = "personal_order_eval";
    public static final String PHONE_BIND = "phone_bind";
    public static final String BIND_FINISH = "bind_finish";
    public static final String IDENTITY_SET = "identity_set";
    /**
     * The value is "scan_login", shorter than the constant's name.
     */
    public static final String SCANCODDE_LOGIN = "scan_login";

    //sub package notice
    public static final String MYREDBAG = "red_bag";
    /**
     * MYCIRCLE is the bare "circle"; the circle_msg tags below share the "circle_msg" prefix but
     * are distinct keys.
     */
    public static final String MYCIRCLE = "circle";
    public static final String MYCIRCLEMSG = "circle_msg";

    //community
    public static final String COMMUNITYCIRCLERELEASE = "community_circle_release";
    public static final String COMMUNITYLOCATION = "community_location";
    public static final String COMMUNITYSELECTTOPIC = "community_select_topic";
    public static final String COMMUNITYCIRCLETOPIC = "community_circle_topic";
    public static final String COMMUNITYCIRCLELIST = "community_circle_list";
    public static final String COMMUNITYSERVICE = "community_service";
    public static final String MYCIRCLEMSGNOTICE = "circle_msg_notice";
    public static final String MYCIRCLEMSGZAN = "circle_msg_zan";
    public static final String MYCIRCLEMSGPINGLUN = "circle_msg_pinglun";

    //shop-manage
    public static final String SHOP_EVAL = "shop_eval";
    public static final String SHOP_INTRO = "shop_intro";
    /**
     * SHOP_EXAMPLE carries "shopcase_detail", a value unrelated in form to its name.
     */
    public static final String SHOP_EXAMPLE = "shopcase_detail";
    public static final String SHOP_DOLE = "shop_dole";
    public static final String SHOP_LOCATION = "shop_location";
    public static final String SHOP_LIST = "shop_list";
    public static final String SHOP_CUSTOM = "shop_custom";
    /**
     * SHOP maps to "shop_detail", not "shop".
     */
    public static final String SHOP = "shop_detail";

    //sub package category
    public static final String CATEGOTY_INDEPENDENT = "categoty_independent";
    /**
     * This value is spelled "category_main", while CATEGOTY_INDEPENDENT's value keeps "categoty";
     * each must be matched exactly as written.
     */
    public static final String CATEGOTY_MAIN = "category_main";
    /**
     * Adds "_old" to CATEGOTY_MAIN's value, giving a separate key.
     */
    public static final String CATEGOTY_MAIN_OLD = "category_main_old";
    public static final String CATEGOTY_HOT = "category_hot";
    public static final String CATEGOTY_SEARCH = "category_search";
    public static final String CATEGORY_WEB = "category_web";
    public static final String ALL_SERVICE_TOOLS = "all_service_tools";
    public static final String ALL_CATEGORY = "all_category";

    public static final String HAPPY = "happy";


    //sub package mine
    public static final String LEAVE_MESSAGE = "leave_message";
    public static final String DOWN_APP = "down_app";
    public static final String SETTING = "setting";
    public static final String ABOUT = "about";
    public static final String USERCARE = "user_care";
    public static final String ORDER_AGREEMENT = "order_agreement";
    public static final String IM_PROBLEM = "im_problem";
    public static final String IM_HISTORY = "im_history";
    public static final String FEEDBACK = "feedback";
    public static final String IMAGE_VIEW = "image_view";
    public static final String PERSONAL_ADDRESS = "personal_address";
    public static final String PERSONAL_SERVICE = "personal_service";

    public static final String VIDEO = "video";
    /**
     * "log" is a separate key from LOG_LIST's "log_list", since lookups match whole strings.
     */
    public static final String LOG = "log";


    //sub service
    public static final String SEARCH_TAB = "search_tab";
    /**
     * The value is "search_map" without the "_mod" of the constant's name.
     */
    public static final String SEARCH_MAP_MOD = "search_map";
    public static final String SERVICE = "service";
    public static final String SEARCH = "search";


    //sub faq
    public static final String FAQ_REPLY = "faq_reply";
    public static final String FAQ_USER = "faq_user";
    /**
     * Starts with uppercase "FAQ", unlike the other faq values; with case-sensitive matching,
     * "faq_category_edit" would not find this entry.
     */
    public static final String FAQ_CATEGORY_EDIT = "FAQ_category_edit";
    public static final String FAQ_INFO_EDIT = "faq_info_edit";
    /**
     * FAQ_ASK carries "faq_ask_page", like FAQ_QUESTION and FAQ_HEAR, which also add "_page".
     */
    public static final String FAQ_ASK = "faq_ask_page";
    public static final String FAQ_TOTAL_INCOME = "faq_total_income";
    public static final String FAQ_QUESTION = "faq_question_page";
    public static final String FAQ_CARE_ME = "faq_care_me";
    public static final String FAQ_HEAR = "faq_hear_page";
    public static final String FAQ_MY_CARE = "faq_my_care";

    //more function
    public static final String FAVORITE = "favorite";
    public static final String FOOT = "foot";
    public static final String VERSION = "version";
    public static final String USERHOMEPAGE = "user_homepage";

    public static final String NOTICE = "notice";

    public static final String FILES_EXPLORER = "files_explorer";
    public static final String QR_RESULT = "qr_result";
    public static final String MORE_DOWNLOAD = "more_download";

    //email
    public static final String MAIL_SITE_EDIT = "mail_site_edit";
    public static final String MAIL_SITE_SELECT = "mail_site_select";

    //ad
    public static final String FINDAD = "find_ad";
    public static final String DOWNLOAD = "download";
    public static final String VIDEO_YOUKU = "video_youku";
    /**
     * CHOOSE_CITY carries "choose_server_city", distinct from SELECT_CITY's "select_city" below.
     */
    public static final String CHOOSE_CITY = "choose_server_city";
    public static final String SELECT_CITY = "select_city";
    public static final String EDITOR_DEMAND = "editor_demand";
    public static final String EDITOR_PACKAGE_DEMAND = "editor_package_demand";//修改套餐

    public static final String SETTING_SHARE = "setting_share";//分享
    public static final String INDUSTRY_CIRCLE_PUB = "industry_circle_pub";

    /**
     * Every value here is a compile-time constant copied into the classes that use it when they
     * compile, so changing one needs those classes recompiled too.
     */
    public static final String UPLOAD_CONTRACT = "upload_contract";

}
