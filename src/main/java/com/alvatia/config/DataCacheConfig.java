/*
 * Builds the text keys the app reads and writes by: each public static field holds one key, and
 * each is null until init() runs. init() sets every field to Config.type followed directly by a
 * fixed suffix, so it must run after Config.type has its value and before any key is read. The
 * prefix is read only while init runs, so changing Config.type later leaves the keys unchanged
 * until init is called again.
 */
package com.alvatia.config;

/**
 * Only static members; the fields are not final, so any code can overwrite a key, and a later
 * init() call resets them all.
 */
public class DataCacheConfig {

	/**
	 * Reading this or any other key before init() yields null, not a prefixed string.
	 */
	public static String SEARCH_HISTORY_KEY;

	public static String ENTERPRISE_SEARCH_HISTORY_KEY;
	/**
	 * Its suffix is distinct from ENTERPRISE_SEARCH_HISTORY_KEY's, so the two keys differ under
	 * any one Config.type.
	 */
	public static String ENTERPRISE_SEARCH_SCAN_HISTORY_KEY;

	public static String SEARCH_TOAST_VISIBLE;

	public static String PUB_SOME_CATEGORY_FOR_SELLER_KEY;

	public static String PUB_SOME_CATEGORY_KEY;
	/**
	 * Differs from PUB_SOME_CATEGORY_KEY only by the trailing _v4 in its suffix, so the two keys
	 * never match each other.
	 */
	public static String PUB_SOME_CATEGORY_KEY_V4;	
	/**
	 * Becomes Config.type plus version, with nothing between them.
	 */
	public static String VERSION;
	
	public static String COMPONY_CITY_DATA;
	
	public static String INDEX_TABS_KEY;
	
	public static String EVALUTE_TAG_KEY;
	public static String EVALUTE_STAR_KEY;
	public static String FACE_INIT_KEY;

	public static String PARTJOB_HOT_WORD;
	// 城市数据存的key
	public static String ALL_CITY_KEY_PUB;
	// 发布城市筛选数据存的key
	public static String FILTER_ALL_CITY_KEY_PUB;
	// 配置信息存储key
	public static String CONFIG_KEY;
	// webview和原生参数传递
	public static String IM_PARMATER_URL;
	public static String IM_PLUG_KEY;
	public static String IM_BUYER_HOT_KEY;
	public static String KEFU_USER_ID_KEY;
	public static String SHOP_TAB_KEY;
	public static String LOAD_TEXT;
	public static String CONFIG_ALL;
	public static String NOTIFY_TEXT;
	public static String DISLIKE_REASON;
	public static String POSITION_DISLIKE_REASON;
	/**
	 * The key text comes only from the literal in init(): this field's key ends in
	 * banner_congif_key, not in anything built from its name.
	 */
	public static String LOAD_BANNER;
	// 发布首页配置key
	public static String CONFIG_PUB_ENTER;
	public static String CONFIG_PUB_ENTER_SHOWCASE;
	public static String CONFIG_PUB_ENTER_EMPLOYEE;


	/**
	 * Its key ends in classification, the literal used in init().
	 */
	public static String CLASSFICTION_KEY;
	public static String CONFIG_ABTEST;


	public static String IM_LIMIT;
	public static String POP_CONFIG;
	public static String PRO_CONFIG;
	public static String VAS_CONFIG;
    public static String X_POP_CONFIG;
    public static String X_SECOND_POP_CONFIG;
	public static String CALL_POP_CONFIG;
	public static String ORDER_COUNT;
	public static String SINCERE_CHOOSE_KEY;
	public static String NEW_USER_CONFIG;
	public static String INVITE_CONFIG_KEY;
	public static String SKIN_DATA_KEY;
	/**
	 * Ends in skin_data_config_v2, a separate key from SKIN_DATA_KEY's skin_data_config.
	 */
	public static String SKIN_DATA_KEY_V2;
	public static String INDEX_NOTASK_CONFIG_KEY;
	public static String CONFIG_CHANGE_IDENTITY;
	public static String COMMON_WORD;




	//原有的发布配置 config_index
	public static String CONFIG_INDEX;
    //新增配置，首页v4
    public static String CONFIG_INDEX_V4;
    //新增 配置 入口页
    public static String CONFIG_ENTER_INDEX;
    public static String CONFIG_ENTER_BIND;
    public static String CONFIG_ENTER_BIND_XIEYI;

    //需求 无效文字配置
	public static String DEMAND_NOVALID;

    //支持技能审核
    public static String CONFIG_CLAIM_INDEX;

	//发布需求是否需要登录-发布之前判断登录（接口是否允许）
	public static String DEMAND_PUBLISH_IS_NEED_LOGIN_STATUS;

	//我的页面，待审核/保证金余额判断 展示
	public static String MINE_PAGE_ORDER_CONFIG;
	public static String RETENTION_CONFIG;//留存配置
	public static String CONFIG_SVIP_YCZ;
	public static String CONFIG_AI;
	public static String CONFIG_WHITE;
	//全局配置
	public static String CONFIGURE_GLOBAL;
	/**
	 * Its suffix extends configure_global, yet it is a separate string from CONFIGURE_GLOBAL.
	 */
	public static String CONFIGURE_GLOBAL_SEARCH;
	//找稿率配置
	public static String DEMAND_HALL;
	public static String DEMAND_BANNER;
	public static String SEARCH_DEMAND;
    //底部
    public static String INDEX_PUB;
    //发现页面tab配置
	public static String FIND_TAB;

    //发布弹框
	public static String PUB_DIALOG;
	public static String PUB_DIALOG_V2;
	//uni 配置
	public static String UNI_APP;

	//剧本 开关
	public static String DRAMA_CONFIG;
	//服务端tab标签存储
	public static String SELLER_TAB;


	//服务首页频道DSL化
	public static String CHANNEL_CONFIG;
	public static String RETENTION_POP_CONFIG;

	public static String GOLD_TAB;
	//需求详情配置
	public static String DEMAND_H_CONFIG;

	public static String HOT_WORD;
	//搜索剧本工作室持久化
	public static String SEARCH_DRAMA_HISTORY_KEY;
	//购买页配置
	public static String STORY_CONFIG;

	public static String PARTTIME_MSG_CONFIG;
	
	/**
	 * Assigns each field once, reading Config.type anew on every line; if Config.type is null,
	 * Java string concatenation puts the text null in front of every key instead of throwing.
	 */
	public static void init() {
		// Example: with Config.type set to a_, this yields a_search_history_key; with a, it yields
		// asearch_history_key, since no separator is added.
		SEARCH_HISTORY_KEY = Config.type + "search_history_key";
		// 搜索历史记录
		ENTERPRISE_SEARCH_HISTORY_KEY =Config.type + "enterprise_search_history_key";
		ENTERPRISE_SEARCH_SCAN_HISTORY_KEY =Config.type + "enterprise_search_scan_history_key";
		
		SEARCH_TOAST_VISIBLE = Config.type + "search_toast_visible";
		PUB_SOME_CATEGORY_FOR_SELLER_KEY = Config.type
				+ "pub_category_for_seller";

		PUB_SOME_CATEGORY_KEY = Config.type + "pub_category";

		PUB_SOME_CATEGORY_KEY_V4 = Config.type + "pub_category_v4";

		VERSION = Config.type + "version";

		
		COMPONY_CITY_DATA = Config.type + "company_city_data";
		
		INDEX_TABS_KEY = Config.type + "index_tabs_key";
		FACE_INIT_KEY = Config.type + "face_init_key";
		ALL_CITY_KEY_PUB = Config.type + "all_city_key_pub";
		FILTER_ALL_CITY_KEY_PUB = Config.type + "filter_all_city_key_pub";
		CONFIG_KEY = Config.type + "config_key";
		IM_PLUG_KEY = Config.type + "im_plug_key";
		IM_BUYER_HOT_KEY = Config.type + "im_buyer_hot_key";
		KEFU_USER_ID_KEY = Config.type + "kefu_userid_key";
		SHOP_TAB_KEY = Config.type + "shop_tab_key";
		LOAD_TEXT = Config.type + "load_text";
		CONFIG_ALL = Config.type + "config_all";
		NOTIFY_TEXT = Config.type + "notify_text";
		DISLIKE_REASON = Config.type + "dislike_reason";
		POSITION_DISLIKE_REASON = Config.type + "position_dislike_reason";
		// Editing a suffix literal changes that key, and nothing maps the old text to the new one.
		LOAD_BANNER = Config.type + "banner_congif_key";
		CONFIG_PUB_ENTER = Config.type + "config_pub_enter";
		CONFIG_PUB_ENTER_SHOWCASE = Config.type + "config_pub_enter_showcase";
		CONFIG_PUB_ENTER_EMPLOYEE = Config.type + "config_pub_enter_employee";
		CLASSFICTION_KEY = Config.type + "classification";
		IM_LIMIT = Config.type + "im_limit";
        POP_CONFIG = Config.type + "pop_config";
        PRO_CONFIG = Config.type + "pro_config";
        VAS_CONFIG = Config.type + "vas_config";
        X_POP_CONFIG = Config.type + "x_pop_config";
        X_SECOND_POP_CONFIG = Config.type + "x_second_pop_config";
        CALL_POP_CONFIG = Config.type + "call_pop_config";
		NEW_USER_CONFIG = Config.type + "new_user_config";
        ORDER_COUNT = Config.type + "order_count";
        SINCERE_CHOOSE_KEY = Config.type + "sincere_choose";
        INVITE_CONFIG_KEY = Config.type + "invite_config";
        SKIN_DATA_KEY = Config.type + "skin_data_config";
        SKIN_DATA_KEY_V2 = Config.type + "skin_data_config_v2";
		INDEX_NOTASK_CONFIG_KEY = Config.type + "index_notask_config";
		EVALUTE_TAG_KEY = Config.type + "evalute_tag_key";
		EVALUTE_STAR_KEY = Config.type + "evalute_star_key";
		//修改身份配置项
		CONFIG_CHANGE_IDENTITY =  Config.type + "change_identity";

		//常用词配置
		COMMON_WORD = Config.type + "common_word";

		//发布配置(老发布首页)
		CONFIG_INDEX = Config.type + "config_index";

        //新的首页
        CONFIG_INDEX_V4 = Config.type + "config_index_v4";

        //新的入口页面 配置
        CONFIG_ENTER_INDEX  = Config.type + "config_enter_index";

        //新增绑定关系的页面
        CONFIG_ENTER_BIND = Config.type + "config_enter_bind";
        //新增绑定关系中间协议页面的配置
        CONFIG_ENTER_BIND_XIEYI = Config.type + "config_enter_bind_xieyi";

        //需求 无效文字配置
        DEMAND_NOVALID = Config.type + "config_demand_novalid";

        //支持技能审核
        CONFIG_CLAIM_INDEX  = Config.type + "config_claim_index";

		//发布需求是否需要登录
		DEMAND_PUBLISH_IS_NEED_LOGIN_STATUS = Config.type + "demand_publish_is_need_login_status";
		//我的页面，待审核/保证金余额判断 展示
		MINE_PAGE_ORDER_CONFIG = Config.type + "mine_page_order_config";
		// The suffix all_retention_config is distinct from retention_pop_config at
		// RETENTION_POP_CONFIG, so the two keys never coincide.
		RETENTION_CONFIG = Config.type + "all_retention_config";
		//威客购买svip提醒，发布埋点，发布前提醒
		CONFIG_SVIP_YCZ = Config.type + "config_svip_ycz";
		CONFIG_AI = Config.type + "config_ai";
		CONFIG_WHITE= Config.type + "config_white";
		//全局配置
		CONFIGURE_GLOBAL = Config.type + "configure_global";
		CONFIGURE_GLOBAL_SEARCH = Config.type + "configure_global_search";
        INDEX_PUB  = Config.type + "index_pub";
        // The key for IM_PARMATER_URL ends in configure_im_parmater, so lookups must go through
        // the field rather than a string built from its name.
        IM_PARMATER_URL = Config.type + "configure_im_parmater";
        CONFIG_ABTEST = Config.type + "config_ab_test";
        SEARCH_DEMAND = Config.type + "config_search_demand";
        DEMAND_HALL = Config.type + "config_demand_hall";
		DEMAND_BANNER = Config.type + "config_demand_banner";
		//发现页面tab配置
        FIND_TAB = Config.type + "config_find_tab";
        //发布弹框配置
        PUB_DIALOG = Config.type + "config_pub_dialog";
		PUB_DIALOG_V2 = Config.type + "config_pub_dialog_v2";
		//uni 配置
		UNI_APP = Config.type + "uni_app";
		//剧本 开关
		DRAMA_CONFIG = Config.type + "drama_config";
		//服务端tab标签存储
		SELLER_TAB = Config.type + "selle_tab";

		CHANNEL_CONFIG = Config.type + "channel_config";

		// The suffix is golde_tab exactly as written; both GOLD_TAB and SELLER_TAB (selle_tab) end
		// in literals that differ from their field names.
		GOLD_TAB = Config.type + "golde_tab";

		STORY_CONFIG = Config.type + "story_config";

		RETENTION_POP_CONFIG = Config.type + "retention_pop_config";

		DEMAND_H_CONFIG = Config.type + "demand_h_config";

		HOT_WORD = Config.type + "hot_word";

		SEARCH_DRAMA_HISTORY_KEY = Config.type + "search_drama_history_key";

		PARTTIME_MSG_CONFIG = Config.type + "parttime_msg_config";
		// Set last; its suffix parttime_word_config is distinct from HOT_WORD's hot_word, so the
		// two keys stay separate.
		PARTJOB_HOT_WORD = Config.type + "parttime_word_config";

	}
}
