/*
 * Keeps small app state that must survive restarts: flags, counters, timestamps, JSON strings and
 * cached models. Most values go through one SharedPreferences file opened by init under the app
 * name it is given, while splash-ad, user-center ad, new-user tip, third-party ad and seen-order
 * data go through ZbjDataCache, and isViewOrder lives only in memory. Every method that touches
 * preferences, except getUserCity, needs init to have run first. Some keys add the user id from
 * UserCache, so each account on the device keeps its own value. setShopRole also changes the IM
 * configuration and logs the IM session out and back in.
 */
package com.alvatia.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.sdk.login.core.config.AccountConfig;
import com.telnoren.toolkit.cache.ZbjDataCache;
import com.alvatia.bundle_basic.home.model.AdScreenResponse;
import com.alvatia.bundle_basic.home.model.UserCenterAdMode;
import com.alvatia.bundle_basic.user.model.NewUserTipBean;
import com.alvatia.bundle_basic.user.model.WorkSpaceModel;
import com.alvatia.bundle_im.ZbjImUtils;
import com.alvatia.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Settings {

    public static final String TRADE_VIP_SHOW = "TRADE_VIP_SHOW";//交易平台分享商铺弹框
    public static final String IS_IM_SHOW = "IS_IM_SHOW";//会话列表是否显示tips
    public static final String IS_BID_SHOW = "IS_BID_SHOW";//报名tips见过
    public static final String IS_PERSON_BID_SHOW = "IS_BID_SHOW";//报名tips见过
    public static final String IS_EMPLOYER_MESSAGE_TIP = "IS_EMPLOYER_MESSAGE_TIP";
    public static final String IS_EMPLOYEE_MESSAGE_TIP = "IS_EMPLOYEE_MESSAGE_TIP";


    public static final String IS_BACK_SHOW = "IS_BACK_SHOW";//服务商是否展示回访组建
    public static final String IS_PERSON_BACK_SHOW = "IS_BACK_SHOW";//用户是否展示回访组建
    /**
     * Overwritten by the first init call with the name used to open the preferences file, so after
     * startup it names that file.
     */
    public static String APP = "zbj_lite";

    public final static String CATEGORY_PUB_DEMAND_PROMOTION_SHOW = "category_promotion_show";// 首页  发现需求 免费发布需求 去掉


    private static final String SERVICE_GUIDE_ONE = "service_guide_one";// 首次-客服app 首页-订单
    private static final String SERVICE_GUIDE_TWO = "service_guide_two";// 首次-客服app 首页-订单
    private static final String PLUS_GUIDE_ONE = "plus_guide_one";// 首次-plus 首页-订单
    public final static String CATEGORY_PROMOTION_SHOW = "category_promotion_show";// 首页  发现需求
    public final static String CATEGORY_SMALL_PROMOTION_SHOW = "category_small_promotion_show";// 首页  发现需求 小tips
    public final static String AD_URL = "ad_url";
    public static final String USERLOCATION = "user_location_city";

    public static final String RESTART_TIME = "restart_time";
    public static final String LAST_UPGRADE_TIME = "last_upgrade_time";
    public static final String LAST_PERMISSION_TIME = "last_permission_time";
    public static final String LAST_USER_NAME = "last_user_name";

    public static final String LAST_30_EXPIRE_SHOW_TIME = "last_30_expire_show_time";
    public static final String LAST_7_EXPIRE_SHOW_TIME = "last_7_expire_show_time";
    public static final String LAST_OPEN_SHOW_TIME = "last_open_show_time";

    public static final String LAST_CARD_UPGRADE_TIME = "last_card_upgrade_time";

    public static final String ENVIRONMENT_TYPE = "environment_type";
    public static final String FIRST_USE_APP_TIME = "FIRST_USE_APP_TIME"; // 第一次使用当前APP的时间
    public static final String IN_APP_NOTIFIACTION = "in_app_notification";

    public static final String IS_FIRST_INVITE_JZ = "IS_FIRST_INVITE_JZ";
    public static final String IS_FIRST_INVITE = "IS_FIRST_INVITE";

    public static final String CUR_SPACE_TYPE = "CUR_SPACE_TYPE";
    /**
     * Public and not final, so changing it at runtime would make setFirstStartApp and
     * getFirstStartApp read and write a different key.
     */
    public static String FIRST_START_APP = "first_start_app_key";
    public static String STATUS_BAR_HEIGHT = "STATUS_BAR_HEIGHT";

    public final static String SERVICE_POP_TIME = "service_pop_time";
    public final static String ACTIVATION_SHOW = "activation_show";

    public final static String DYNAMIC_RED_SHOW = "dynamic_red_show"; //动态tab右上角是否显示红点
    public final static String DYNAMIC_UPDATE_COUNT = "dynamic_count"; //动态tab未读动态条数
    public final static String DYNAMIC_ATTENTION_COUNT = "dynamic_attention_count"; //动态tab关注，模块未读动态条数
    public final static String ENTER_FIRST_PROVIDER_INFO = "enter_first_provider_info"; //进入过服务商推荐信息信息页

    public final static String TOPIC_ICON_SHOW = "topic_icon_show";    //首页每日话题icon是否显示红点
    public final static String INDEX_MSG_READ_TIME = "index_msg_read_time"; //上次读首页未读消息时间

    public final static String RECENT_SAVE_KEY = "recent_save_key"; //最近保存key
    public final static String ATTENTION_DATA_SELECTED = "attention_data_selected"; //关注分类被选中
    public final static String VAL_SETTING_CONTROL = "val_setting_control";//APP优化界面投屏，摇一摇控制
    public final static String VOICE_SETTING_CONTROL = "voice_setting_control";//APP优化界面声音控制
    public final static String RING_DEFAULT_NOTIFICATION = "ring_default_notification";//APP优化界面投屏，默认通知声音控制
    public final static String RING_BID_NOTIFICATION = "ring_bid_notification";//APP优化界面投屏，接单通知声音控制
    public final static String ROAM_GUIDE_SHOW = "roam_guide_show";//保存漫游操作小贴纸是否展示过

    public final static String SHARE_AGREE = "share_agree";//分享协议时候需要同意
    public final static String PUSH_AGREE = "push_agree";//用户协议

    public final static String KEY_LOCATION = "key_location";//定位
    public final static String KEY_RECOMMEND = "key_recomend";//推荐
    public final static String KEY_HOT_PLAT = "key_hot_platform";//热门分析
    public final static String KEY_HOT_DATE_START = "key_hot_date_start";//热门分析开始时间
    public final static String KEY_HOT_DATE_END = "key_hot_date_end";//热门分析结束时间
    public final static String KEY_SUB_USERID = "key_subuserid";//筛选器用户ID
    public final static String KEY_INDEX_STYLE = "key_index_style";//一级红黄蓝渐变
    public final static String KEY_PHONE = "key_phone";//保存手机号
    public final static String KEY_YYS = "key_yys";//保存运营商

    public final static String KEY_USER_CENTER_CARD_MANAGER_SORT = "key_user_center_card_sort";//用户中心 相关基础服务排序

    private static final String CURRENT_COMPANY = "current_company"; // 当前选中的公司

    public static String QUESTION_SHOW = "QUESTION_SHOW";
    private static final String NOTIFICATION_DIALOG_OPEN = "notification_dialog_open";//上次引导开启通知的弹框弹出时期
    private static final String NOTIFICATION_COUNT_OPEN = "notification_dialog_open_count";//引导开启通知的弹框弹出次数
    private static final String SHOW_NEW_USER_POPUP = "show_new_user_popup";//是否显示新用户进入的引导
    private static final String NEW_MSG_OPEN = "new_msg_open";
    private static final String PM_CODE = "pm_code";
    private static final String OUTREFER = "outrefer";
    private static final String USER_CHOSE_CITY = "has_user_chose_city";
    /**
     * Set once by init and then shared by every accessor; it stays null until init runs, and any
     * method that calls preferences.edit or a getter on it fails before then.
     */
    public static SharedPreferences preferences;
    /**
     * Cached from the context on the first init call that finds it null; this class never reads it
     * itself.
     */
    public static Resources resources;
    /**
     * Built in init over the same preferences file, so guide flags it stores land next to the
     * values written here.
     */
    public static GuideSetting guideSetting;
    /**
     * Held in memory only and never written to preferences, so it goes back to false each time the
     * process starts.
     */
    public static boolean isViewOrder; //是否查看了订单

    /**
     * The key is the prefix joined directly to the current user id with no separator, so user 42
     * writes "current_company42". An empty user id falls back to the bare prefix, which all
     * logged-out sessions then share.
     */
    public static void setCurrentCompany(String companyId) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(CURRENT_COMPANY + UserCache.getInstance().getUserId(), companyId);
        editor.apply();
    }

    /**
     * Reads the same per-user key that setCurrentCompany writes and returns "" when that user has
     * never picked a company.
     */
    public static String getCurrentCompany() {
        String currentCompany = preferences.getString(CURRENT_COMPANY + UserCache.getInstance().getUserId(), "");
        return currentCompany;
    }

    public static void setQuestionShow(int show) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(QUESTION_SHOW, show);
        editor.apply();
    }

    public static int getQuestionShow() {
        // Returns 0 when nothing has been stored.
        return preferences.getInt(QUESTION_SHOW, 0);
    }

    /**
     * Stores an int under the notification-dialog key; the caller decides what time unit it uses,
     * since nothing here converts it.
     */
    public static void setNotificationDialogOpen(int time) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(NOTIFICATION_DIALOG_OPEN, time);
        editor.apply();
    }

    public static int getNotificationDialogOpen() {
        return preferences.getInt(NOTIFICATION_DIALOG_OPEN, 0);
    }

    /**
     * Holds how many times the prompt has been shown; callers read, increment and write it back,
     * and this class does not change it on its own.
     */
    public static void setNotificationDialogOpenCount(int time) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(NOTIFICATION_COUNT_OPEN, time);
        editor.apply();
    }

    public static int getNotificationDialogOpenCount() {
        return preferences.getInt(NOTIFICATION_COUNT_OPEN, 0);
    }

    /**
     * Only the first call opens preferences and sets APP and guideSetting; later calls keep the
     * first file even with a different app name. FIRST_USE_APP_TIME is recorded when it still
     * reads 0, so a fresh install gets the current time once and later launches keep it.
     */
    public static void init(Context mContext, String app) {
        if (preferences == null) {
            APP = app;
            preferences = mContext.getSharedPreferences(app, Context.MODE_PRIVATE);
            guideSetting = new GuideSetting(preferences);
        }
        // Filled separately from preferences, so a call with a new context after the first still
        // skips it once it is set.
        if (resources == null) resources = mContext.getResources();
        // getFirstUseAppTime returns a boxed Long; comparing it to 0 unboxes it, and 0 is both the
        // stored default and the "never recorded" marker.
        if (getFirstUseAppTime() == 0) {
            saveFirstUseAppTime();
        }
    }

    public static void setAdUrl(String ad_url) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(AD_URL, ad_url);
        editor.apply();
    }

    public static String getAdUrl() {
        return preferences.getString(AD_URL, "");
    }

    //用户选择城市
    public static void setUserCity(String city) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(USERLOCATION, city);
        editor.apply();
    }

    /**
     * The only preferences reader that checks for null first, so it can run before init and then
     * returns "" instead of throwing.
     */
    public static String getUserCity() {
        if (preferences == null) {
            return "";
        }
        return preferences.getString(USERLOCATION, "");
    }

    // 重启时间
    public static void setRestartTime(long time) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(RESTART_TIME, time);
        editor.apply();
    }

    public static long getRestartTime() {
        return preferences.getLong(RESTART_TIME, 0);
    }

    // 广告图
    public static void saveAdSplashBitMap(String bitmapUrl) {
        ZbjDataCache.getInstance().saveStringData("flashImg", bitmapUrl);
    }

    public static String getAdSplashBitMap() {
        return ZbjDataCache.getInstance().getStringData("flashImg");
    }

    // 广告页跳转数据
    public static AdScreenResponse.ScreenAdVO getAdSplashJumpData() {
        return (AdScreenResponse.ScreenAdVO) ZbjDataCache.getInstance().getModelData("adSplashAdver");
    }

    //设置用户中心广告icon url
    public static void setUserCenterAdInfo(UserCenterAdMode data) {
        ZbjDataCache.getInstance().saveModelData("userCenterAdInfo", data, -1);

    }

    public static UserCenterAdMode getUserCenterAdInfo() {
        return (UserCenterAdMode) ZbjDataCache.getInstance().getModelData("userCenterAdInfo");
    }

    /**
     * Passing null deletes the cached entry instead of saving a null model, so the splash can be
     * switched off by clearing it.
     */
    public static void setAdSplashJumpData(AdScreenResponse.ScreenAdVO adverJump) {
        if (adverJump == null) {
            ZbjDataCache.getInstance().removeData("adSplashAdver");
        } else {
            ZbjDataCache.getInstance().saveModelData("adSplashAdver", adverJump, -1);
        }
    }

    // 上次升级检查
    public static void setLastUpgradeTime(long time) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(LAST_UPGRADE_TIME, time);
        editor.apply();
    }

    /**
     * Returns -1 when no check time has been stored, so callers can tell "never checked" apart
     * from a stored 0.
     */
    public static long getLastUpgradeTime() {
        return preferences.getLong(LAST_UPGRADE_TIME, -1);
    }

    /**
     * 最后一次请求权限的时间
     */
    public static void setPermissionTime(long time) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(LAST_PERMISSION_TIME, time);
        editor.apply();
    }

    public static long getPermissionTime() {
        // Like getLastUpgradeTime, -1 means no permission request has been recorded.
        return preferences.getLong(LAST_PERMISSION_TIME, -1);
    }

    public static void setLastUserName(String userName) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(LAST_USER_NAME, userName);
        editor.apply();
    }

    public static String getLastUserName() {
        return preferences.getString(LAST_USER_NAME, "");
    }

    public static void setEnvironmentType(int type) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(ENVIRONMENT_TYPE, type);
        editor.apply();
    }

    public static int getEnvironmentType() {
        // -1 is returned until an environment type has been saved.
        return preferences.getInt(ENVIRONMENT_TYPE, -1);
    }

    public final static String THREE_LOGIN_NICK = "three_login_nick";

    public static void setThreeLoginNick(String nickName) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(THREE_LOGIN_NICK, nickName);
        editor.apply();
    }

    public static String getThreeLoginNick() {
        return preferences.getString(THREE_LOGIN_NICK, "");
    }

    /**
     * Generic reader with default 0; getLong below uses -1 and getString uses null, so each typed
     * helper reports "missing" in its own way.
     */
    public static int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public static void setLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static long getLong(String key) {
        return preferences.getLong(key, -1);
    }

    /**
     * Returns null, not "", for a missing key; getKey below reads the same string values but
     * defaults to "".
     */
    public static String getString(String key) {
        return preferences.getString(key, null);
    }

    public static boolean isViewOrder() {
        return isViewOrder;
    }

    public static void setIsViewOrder(boolean isViewOrder) {
        Settings.isViewOrder = isViewOrder;
    }

    /**
     * The parameter is a boxed Boolean and putBoolean unboxes it, so passing null throws
     * NullPointerException.
     */
    public static void setHasChoseCity(Boolean hasChoseCity) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(USER_CHOSE_CITY, hasChoseCity);
        editor.apply();
    }

    /**
     * Returns false until setHasChoseCity has stored a value, then boxes the stored primitive.
     */
    public static Boolean getHasChoseCity() {
        return preferences.getBoolean(USER_CHOSE_CITY, false);
    }

    public static int getStatusBarHeight() {
        return preferences.getInt(STATUS_BAR_HEIGHT, 0);
    }

    public static void setStatusBarHeight(int height) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(STATUS_BAR_HEIGHT, height);
        editor.apply();
    }

    /**
     * Uses the literal key "IndexPubtipShowFlag", which has no constant, so both this getter and
     * its setter must keep the same spelling.
     */
    public static boolean getPubTipShowFlag() {
        boolean flag = preferences.getBoolean("IndexPubtipShowFlag", false);
        return flag;
    }

    public static void setPubTipShowFlag(boolean flag) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IndexPubtipShowFlag", flag);
        editor.apply();
    }

    // 新用户弹窗
    public static NewUserTipBean getNewUserTipsBean() {
        return (NewUserTipBean) ZbjDataCache.getInstance().getModelData("newUserTips");
    }

    public static void setNewUserTipBean(NewUserTipBean newUserTipBean) {
        ZbjDataCache.getInstance().saveModelData("newUserTips", newUserTipBean, -1);
    }

    // 是否显示我的消息下协议
    public static boolean getMsgAgreeShow() {
        // Defaults to true, so the agreement shows until something stores false under
        // "message_agree_show".
        return preferences.getBoolean("message_agree_show", true);
    }

    //获取预测需求 数据
    public static String getForecastDemand() {
        // Returns null when no forecast has been saved; saveForecastDemand writes the same
        // "forecast_demand" key.
        return preferences.getString("forecast_demand", null);
    }

    //存储预测需求 数据
    public static void saveForecastDemand(String data) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("forecast_demand", data);
        editor.apply();
    }


    //获取预测需求 用户输入
    public static String getUserInputDemand() {
        // Reads "user_input_demand" with a null default.
        return preferences.getString("user_input_demand", null);
    }

    // 个人信息
    public static void savePersonData(String data) {
        // The string is stored as given; any JSON shape is up to the caller, since this class
        // never parses it.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("person_data", data);
        editor.apply();
    }

    public static String getPersonData() {
        return preferences.getString("person_data", null);
    }

    // 个人信息
    public static void savePersonName(String data) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("person_name", data);
        editor.apply();
    }

    public static String getPersonName() {
        return preferences.getString("person_name", null);
    }


    // 保存最新看过小黄条的taskId 列表
    public static void saveShowedOrder(String taskId) {
        HashSet<String> taskIdList = getShowedOrderList();
        taskIdList.add(taskId);
        saveShowedOrderList(taskIdList);
    }

    /**
     * Replaces the whole cached set under "showed_order_list_v2" with the set passed in.
     */
    public static void saveShowedOrderList(HashSet<String> taskIds) {
        ZbjDataCache.getInstance().saveModelData("showed_order_list_v2", taskIds, -1);
    }

    /**
     * A missing cache entry becomes a new empty set, so callers never get null and saveShowedOrder
     * can add to the result straight away.
     */
    public static HashSet<String> getShowedOrderList() {
        HashSet<String> showedOrderList = (HashSet<String>) ZbjDataCache.getInstance().getModelData("showed_order_list_v2");
        if (showedOrderList == null) {
            showedOrderList = new HashSet<>();
        }
        return showedOrderList;
    }

    // 搜索热门词
    public static String getHotSearchWord() {
        // Returns null when no hot search word is stored.
        return preferences.getString("hot_search_word", null);
    }

    //获取当前空间
    public static WorkSpaceModel getCurSpaceModel() {
        // Stored as JSON text; an empty or missing value returns null without trying to parse.
        String curSpaceStr = preferences.getString(CUR_SPACE_TYPE, "");
        if (!TextUtils.isEmpty(curSpaceStr)) {
            // A value that fails to parse is logged and turned into null, so a corrupt entry reads
            // as "no space selected" instead of crashing.
            try {
                WorkSpaceModel curSpace = JsonHelper.fromJson(curSpaceStr, WorkSpaceModel.class);
                return curSpace;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    //缓存当前空间
    public static void saveCurSpaceModel(WorkSpaceModel curSpaceModel) {
        SharedPreferences.Editor editor = preferences.edit();
        // putString with null removes the key in SharedPreferences, so getCurSpaceModel then sees
        // its "" default and returns null.
        if (curSpaceModel == null) {
            editor.putString(CUR_SPACE_TYPE, null);
        } else {
            editor.putString(CUR_SPACE_TYPE, JsonHelper.toJson(curSpaceModel));
        }
        editor.apply();
    }

    // 我的关注页已经选中的服务
    public static List<String> getAttentionDataSelected() {
        // Starts empty, so a missing user id or a missing value both return an empty list, never
        // null.
        List<String> list = new ArrayList<>();
        // Without a user id there is no per-user key to read, so the method returns early.
        if (TextUtils.isEmpty(UserCache.getInstance().getUserId())) {
            return list;
        }
        // Key example: user 42 reads "attention_data_selected_42".
        String attentionData = preferences.getString(Settings.ATTENTION_DATA_SELECTED + "_" + UserCache.getInstance().getUserId(), "");
        if (!TextUtils.isEmpty(attentionData)) {
            // Parsed with Gson as a list of strings; malformed JSON throws from Gson and is not
            // caught here, so the caller must store a JSON array of strings.
            list = new Gson().fromJson(attentionData, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        return list;
    }

    /**
     * Takes the raw JSON string as-is and writes it under the per-user key; with no user id
     * nothing is written.
     */
    public static void setAttentionDataSelected(String attentionData) {
        if (TextUtils.isEmpty(UserCache.getInstance().getUserId())) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(Settings.ATTENTION_DATA_SELECTED + "_" + UserCache.getInstance().getUserId(), attentionData);
        editor.apply();
    }



    public static void saveShakeSelected(boolean flag) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(VAL_SETTING_CONTROL, flag);
        editor.apply();
    }

    public static boolean isShakeSelected() {
        // Defaults to true, so the shake control counts as on until the user turns it off.
        return preferences.getBoolean(VAL_SETTING_CONTROL, true);
    }

    public static void saveDefaultNotificationSelected(boolean flag) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(RING_DEFAULT_NOTIFICATION, flag);
        editor.apply();
    }

    public static boolean isDefaultNotificationSelected() {
        // Also defaults to true until a value is saved.
        return preferences.getBoolean(RING_DEFAULT_NOTIFICATION, true);
    }

    //设置动态tab右上角是否显示红点
    public static void saveDynamicRedShow(Boolean flag) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(DYNAMIC_RED_SHOW, flag);
        editor.apply();
    }

    public static int getDynamicAttentionCount() {
        return preferences.getInt(DYNAMIC_ATTENTION_COUNT, 0);
    }


    public static void setInAppNotifiaction(boolean inAppNotifiaction) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IN_APP_NOTIFIACTION, inAppNotifiaction);
        editor.apply();
    }

    public static boolean getInAppNotifiaction() {
        // In-app notifications count as on until false is stored.
        return preferences.getBoolean(IN_APP_NOTIFIACTION, true);
    }

    // 服务界面弹框
    public static void setServicePopOpen(int time) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(SERVICE_POP_TIME, time);
        editor.apply();
    }

    public static int getServicePopOpen() {
        return preferences.getInt(SERVICE_POP_TIME, 0);
    }

    /**
     * The setter and the getter share the name hasShowActivationView and are told apart only by
     * the boolean parameter.
     */
    public static void hasShowActivationView(boolean flag) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(ACTIVATION_SHOW, flag);
        editor.apply();
    }

    public static boolean hasShowActivationView() {
        // Defaults to true when nothing is stored.
        return preferences.getBoolean(ACTIVATION_SHOW, true);
    }

    /**
     * Keeps a comma-joined list of formatted dates. With stored "d1", saving day d2 gives "d1,d2";
     * saving d2 again leaves it as is because contains already finds it. The string grows by one
     * entry for each new day saved.
     */
    public static void saveTopicShowDate(Date date) {
        String topicIconShow = preferences.getString(Settings.TOPIC_ICON_SHOW, "");
        String dateString = DateUtils.getDateString(date, DateUtils.formatDate);
        SharedPreferences.Editor editor = preferences.edit();
        if (TextUtils.isEmpty(topicIconShow)) {
            topicIconShow = dateString;
        } else if (!topicIconShow.contains(dateString)) {
            topicIconShow = topicIconShow + "," + dateString;
        }
        editor.putString(Settings.TOPIC_ICON_SHOW, topicIconShow);
        editor.apply();
    }

    /**
     * True when today's formatted date appears anywhere in the stored list written by
     * saveTopicShowDate, false when the list is empty.
     */
    public static boolean hasTodayTopicShow() {
        String dateString = DateUtils.getDateString(new Date(), DateUtils.formatDate);
        String topicIconShow = preferences.getString(Settings.TOPIC_ICON_SHOW, "");
        if (!TextUtils.isEmpty(topicIconShow) && topicIconShow.contains(dateString)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same comma-joined date list as saveTopicShowDate, kept under the roam-guide key instead.
     */
    public static void saveRoamGuideShowDate(Date date) {
        String roamGuideShow = preferences.getString(Settings.ROAM_GUIDE_SHOW, "");
        String dateString = DateUtils.getDateString(date, DateUtils.formatDate);
        SharedPreferences.Editor editor = preferences.edit();
        if (TextUtils.isEmpty(roamGuideShow)) {
            roamGuideShow = dateString;
        } else if (!roamGuideShow.contains(dateString)) {
            roamGuideShow = roamGuideShow + "," + dateString;
        }
        editor.putString(Settings.ROAM_GUIDE_SHOW, roamGuideShow);
        editor.apply();
    }

    /**
     * Checks today's formatted date against the list written by saveRoamGuideShowDate.
     */
    public static boolean hasTodayRoamGuideShow() {
        String dateString = DateUtils.getDateString(new Date(), DateUtils.formatDate);
        String roamGuideShow = preferences.getString(Settings.ROAM_GUIDE_SHOW, "");
        if (!TextUtils.isEmpty(roamGuideShow) && roamGuideShow.contains(dateString)) {
            return true;
        } else {
            return false;
        }
    }

    //记录第一次使用APP的时间
    public static void saveFirstUseAppTime() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(FIRST_USE_APP_TIME, System.currentTimeMillis());
        editor.apply();
    }

    /**
     * Returns 0 when no time is stored, boxed as a Long.
     */
    public static Long getFirstUseAppTime() {
        return preferences.getLong(FIRST_USE_APP_TIME, 0);
    }

    //设置 im tips，已读未读
    public static void setIsImShow(boolean isShow) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_IM_SHOW, isShow);
        editor.apply();
    }

    public static boolean isImShow() {
        boolean isImShow = preferences.getBoolean(IS_IM_SHOW, false);
        return isImShow;
    }

    public static void setIsBidShow(boolean isBidShow) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_BID_SHOW, isBidShow);
        editor.apply();
    }

    /**
     * Writes IS_BID_SHOW, the same key setIsBidShow writes.
     */
    public static void setIsPersonBidShow(boolean isBidShow) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_BID_SHOW, isBidShow);
        editor.apply();
    }

    public static boolean isBidShow() {
        boolean isBidShow = preferences.getBoolean(IS_BID_SHOW, false);
        return isBidShow;
    }

    public static boolean isPersonBidShow() {
        // Reads IS_BID_SHOW, the same key isBidShow reads.
        boolean isBidShow = preferences.getBoolean(IS_BID_SHOW, false);
        return isBidShow;
    }

    public static boolean isBackShow() {
        boolean isBackShow = preferences.getBoolean(IS_BACK_SHOW, false);
        return isBackShow;
    }

    public static boolean isPersonBackShow() {
        // Reads IS_BACK_SHOW, the same key isBackShow reads.
        boolean isBackShow = preferences.getBoolean(IS_BACK_SHOW, false);
        return isBackShow;
    }

    public static void setIsBackShow(boolean isBidShow) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_BACK_SHOW, isBidShow);
        editor.apply();
    }

    /**
     * Writes IS_BACK_SHOW, the same key setIsBackShow writes.
     */
    public static void setIsPersonBackShow(boolean isBidShow) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_BACK_SHOW, isBidShow);
        editor.apply();
    }

    // 交易平台分享商铺弹框
    public static void setTradeVipShow(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(TRADE_VIP_SHOW, key);
        editor.apply();
    }

    /**
     * Returns "" when no value is stored.
     */
    public static String getTradeVipShow() {
        return preferences.getString(TRADE_VIP_SHOW, "");
    }



    //定位权限
    public static void setLocationPermission(boolean hava) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_LOCATION, hava);
        editor.apply();
    }

    public static boolean getLocationPermission() {
        // Defaults to true, so location counts as allowed until false is saved.
        return preferences.getBoolean(KEY_LOCATION, true);
    }

    //推荐权限
    public static void setRecommend(boolean hava) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_RECOMMEND, hava);
        editor.apply();
    }

    public static boolean getRecommend() {
        // Recommendations also default to true.
        return preferences.getBoolean(KEY_RECOMMEND, true);
    }

    //热门分析平台
    public static void setHotPlatform(int platform) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_HOT_PLAT, platform);
        editor.apply();
    }

    public static int getHotPlatfom() {
        // Returns 11 when no platform has been saved.
        return preferences.getInt(KEY_HOT_PLAT, 11);
    }

    //热门分析时间 开始
    public static void setHotDateStart(String dateStart) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_HOT_DATE_START, dateStart);
        editor.apply();
    }

    public static String getHotDateStart() {
        return preferences.getString(KEY_HOT_DATE_START, "");
    }

    //热门分析时间 结束
    public static void setHotDateEnd(String dateEnd) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_HOT_DATE_END, dateEnd);
        editor.apply();
    }

    public static String getHotDateEnd() {
        return preferences.getString(KEY_HOT_DATE_END, "");
    }

    //恢复默认是子用户ID
    public static void setSubUserid(String subUserid) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_SUB_USERID, subUserid);
        editor.apply();
    }

    /**
     * Returns "" when no sub-user id is stored.
     */
    public static String getSubUserid() {
        return preferences.getString(KEY_SUB_USERID, "");
    }

    //用户中心卡片顺序存储
    public static void saveUSCMSort(String id, String str) {
        // Each id gets its own key, for example id "a" uses "key_user_center_card_sort_a", so each
        // card set keeps its own order string.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_USER_CENTER_CARD_MANAGER_SORT + "_" + id, str);
        editor.apply();
    }

    public static String getUSCMSort(String id) {
        return preferences.getString(KEY_USER_CENTER_CARD_MANAGER_SORT + "_" + id, "");
    }

    //首页一级业务红黄蓝颜色 曝光变化 存储
    public static void saveIndexStyle(int style) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_INDEX_STYLE, style);
        editor.apply();
    }

    public static int getIndexStyle() {
        // Returns 0 when no style has been saved.
        return preferences.getInt(KEY_INDEX_STYLE, 0);

    }

    //存储手机号
    public static void savePhone(String phone) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_PHONE, phone);
        editor.apply();
    }

    public static String getPhone() {
        // Returns null when no phone number is stored, unlike getPhoneYYS, which returns "".
        return preferences.getString(KEY_PHONE, null);
    }

    //记录用户运营商
    public static void savePhoneYYS(String phone) {
        // Despite the parameter name, the string is stored under the carrier key KEY_YYS, not the
        // phone key.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_YYS, phone);
        editor.apply();
    }

    public static String getPhoneYYS() {
        return preferences.getString(KEY_YYS, "");
    }


    // 上次打开
    public static void setLastOpenShowTime(long time) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(LAST_OPEN_SHOW_TIME, time);
        editor.apply();
    }

    public static long getLastOpenShowTime() {
        // Returns -1 when no open time is stored.
        return preferences.getLong(LAST_OPEN_SHOW_TIME, -1);
    }

    //开课时间存储
    public static void setActiveShowTime() {
        SharedPreferences.Editor editor = preferences.edit();
        String time = DateUtils.formatDate.format(new Date(System.currentTimeMillis()));
        editor.putString("activeShowTime", time);
        editor.apply();
    }

    // 开课时间
    public static boolean isActiveShow() {
        String lastShowTime = preferences.getString("activeShowTime", "");
        if (lastShowTime.equals("")) { //没有存储
            return true;
        }
        String currentTime = DateUtils.formatDate.format(new Date(System.currentTimeMillis()));
        return !currentTime.equals(lastShowTime);
    }

    /**
     * Stores today's formatted date under "locShowTime" for isLocShow to compare.
     */
    public static void setLocShowTime() {
        SharedPreferences.Editor editor = preferences.edit();
        String time = DateUtils.formatDate.format(new Date(System.currentTimeMillis()));
        editor.putString("locShowTime", time);
        editor.apply();
    }

    /**
     * True when nothing is stored. Otherwise both dates are parsed back and compared, and true is
     * returned when today falls in a later year or its day-of-year is at least one higher.
     */
    public static boolean isLocShow() {
        String lastShowTime = preferences.getString("locShowTime", "");
        if (lastShowTime.equals("")) { //没有存储
            return true;
        }
        // Today is formatted and then parsed back so that both calendars go through the same
        // format and are compared at the same precision.
        String currentTime = DateUtils.formatDate.format(new Date(System.currentTimeMillis()));
        Calendar secondTime = Calendar.getInstance();
        try {
            secondTime.setTime(DateUtils.formatDate.parse(lastShowTime));
            int day = secondTime.get(Calendar.DAY_OF_YEAR);
            Calendar firstTime = Calendar.getInstance();
            firstTime.setTime(DateUtils.formatDate.parse(currentTime));
            int day1 = firstTime.get(Calendar.DAY_OF_YEAR);
            // Example: stored day 100 and today day 101 of the same year gives 1, so true; the
            // same day gives 0, so false. A later year returns true whatever the day numbers are.
            if (firstTime.get(Calendar.YEAR) > secondTime.get(Calendar.YEAR) || (day1 - day) >= 1) {
                return true;
            }
        } catch (ParseException e) {

        }

        // Reached when the day has not moved forward or when either date fails to parse, so a
        // stored value that cannot be parsed keeps returning false.
        return false;
    }


    public static void setIsShareAgree(boolean flag) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(SHARE_AGREE, flag);
        editor.apply();
    }

    public static boolean getShareAgree() {
        // The share agreement counts as not accepted until true is saved.
        return preferences.getBoolean(SHARE_AGREE, false);
    }

    public static void setIsPushAgree(boolean flag) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PUSH_AGREE, flag);
        editor.apply();
    }

    public static boolean getPushAgree() {
        // The push agreement also defaults to false.
        return preferences.getBoolean(PUSH_AGREE, false);
    }

    public static void setIsFirstInviteJZ(boolean isShow) {
        SharedPreferences.Editor editor = preferences.edit();
        // Key example: user 42 writes "IS_FIRST_INVITE_JZ42", with no separator before the id.
        editor.putBoolean(IS_FIRST_INVITE_JZ + UserCache.getInstance().getUserId(), isShow);
        editor.apply();
    }

    public static boolean isFirstInviteJZ() {
        boolean isFirstInviteJZ = preferences.getBoolean(IS_FIRST_INVITE_JZ + UserCache.getInstance().getUserId(), false);
        return isFirstInviteJZ;
    }

    public static void setIsFirstInvite(boolean isShow) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_FIRST_INVITE + UserCache.getInstance().getUserId(), isShow);
        editor.apply();
    }

    public static boolean isFirstInvite() {
        // Reads the per-user IS_FIRST_INVITE key and returns false when that user has no value.
        boolean isFirstInviteJZ = preferences.getBoolean(IS_FIRST_INVITE + UserCache.getInstance().getUserId(), false);
        return isFirstInviteJZ;
    }







    /**
     * The key joins prefix, user id, "_" and the other party, so user 42 with fUser "7" writes
     * "IS_EMPLOYER_MESSAGE_TIP42_7" and each conversation partner gets its own flag.
     */
    public static void setIsFirstEmploerTip(boolean isShow, String fUser) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_EMPLOYER_MESSAGE_TIP + UserCache.getInstance().getUserId() + "_" + fUser, isShow);
        editor.apply();
    }

    public static boolean isFirstEmploerTip(String fUser) {
        boolean isFirstInviteJZ = preferences.getBoolean(IS_EMPLOYER_MESSAGE_TIP + UserCache.getInstance().getUserId() + "_" + fUser, false);
        return isFirstInviteJZ;
    }

    /**
     * Same key layout as setIsFirstEmploerTip under the IS_EMPLOYEE_MESSAGE_TIP prefix.
     */
    public static void setIsFirstEmploeeTip(boolean isShow, String fUser) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_EMPLOYEE_MESSAGE_TIP + UserCache.getInstance().getUserId() + "_" + fUser, isShow);
        editor.apply();
    }

    public static boolean isFirstEmploeeTip(String fUser) {
        boolean isFirstInviteJZ = preferences.getBoolean(IS_EMPLOYEE_MESSAGE_TIP + UserCache.getInstance().getUserId() + "_" + fUser, false);
        return isFirstInviteJZ;
    }

    //供应商信息中心
    public static void setEnterFirstProviderInfo(boolean isFirst) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(ENTER_FIRST_PROVIDER_INFO, isFirst);
        editor.apply();
    }

    public static boolean getEnterFirstProviderInfo() {
        // Defaults to true, so the first visit reads as not yet made.
        return preferences.getBoolean(ENTER_FIRST_PROVIDER_INFO, true);
    }

    //首页 - 订单 查看大图信息
    public static void setServiceGuideOne(boolean isFirst) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(SERVICE_GUIDE_ONE, isFirst);
        editor.apply();
    }

    public static boolean getServiceGuideOne() {
        // The guide flags here all default to true until set to false.
        return preferences.getBoolean(SERVICE_GUIDE_ONE, true);
    }

    //首页2 - 订单 管理
    public static void setServiceGuideTwo(boolean isFirst) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(SERVICE_GUIDE_TWO, isFirst);
        editor.apply();
    }

    public static boolean getServiceGuideTwo() {
        return preferences.getBoolean(SERVICE_GUIDE_TWO, true);
    }

    public static boolean getPlusGuideOne() {
        return preferences.getBoolean(PLUS_GUIDE_ONE, true);
    }

    public static void setPlusGuideOne(boolean isFirst) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PLUS_GUIDE_ONE, isFirst);
        editor.apply();
    }


    public static boolean isShopRole() {
        // Reads the role written by setShopRole under "user_identity"; false when never set.
        boolean isShop = preferences.getBoolean("user_identity", false);
        return isShop;
    }

    /**
     * Steps run in order: the IM buyer flag is set to the opposite of isShop, LOGIN_INTENTION
     * becomes 2 for shop and 1 otherwise, the role is saved, and then the IM session is restarted
     * so the new role applies to it.
     */
    public static void setShopRole(boolean isShop) {
        TUIKitConfigs.getConfigs().setBuyer(!isShop);
        if (isShop) {
            AccountConfig.LOGIN_INTENTION = 2;
        } else {
            AccountConfig.LOGIN_INTENTION = 1;
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("user_identity", isShop);
        editor.apply();

        // 切换了买家卖家身份 需要退出IM 重新登录
        if (UserCache.getInstance().getUser() != null) {
            // Login runs in both callbacks, so the user is logged back into IM whether logout
            // succeeds or fails.
            TUIKit.logout(new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    ZbjImUtils.login();
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    ZbjImUtils.login();
                }
            });
        }
    }


    //记录第一次打开APP的时间
    public static void setFirstStartApp(long time) {
        // Only the first call stores a date; once any value is present, later calls return without
        // writing.
        if (!TextUtils.isEmpty(getFirstStartApp())) return;
        // The long time is handed to the format object as a number and saved as formatted date
        // text, not as milliseconds.
        preferences.edit().putString(Settings.FIRST_START_APP, DateUtils.formatDate.format(time)).apply();
    }

    public static String getFirstStartApp() {
        return preferences.getString(Settings.FIRST_START_APP, "");
    }

    //扫码进店次数统计
    public static void setScanShopTimes(long times) {
        // Overwrites the count with the value given; callers read it, add to it and write it back.
        preferences.edit().putLong(Settings.SCAN_SHOP_TIMES, times).apply();
    }

    /**
     * Declared after its first use, which Java allows for static fields read inside methods; it is
     * public and not final, so changing it moves both accessors to another key.
     */
    public static String SCAN_SHOP_TIMES = "scan_shop_times";

    public static long getScanShopTimes() {
        return preferences.getLong(Settings.SCAN_SHOP_TIMES, 0);
    }


    // 消息通知打开方式
    public static int getNewMsgOpen() {
        // Returns 0 when no mode has been stored.
        return preferences.getInt(NEW_MSG_OPEN, 0);
    }

    public static void setNewMsgOpen(int count) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(NEW_MSG_OPEN, count);
        editor.apply();
    }

    // 保存pmcode和outrefer
    public static void setPmCodeAndOutrefer(String pmcode, String outreferer) {
        // Both values are written in one editor and one apply, so they are saved together.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PM_CODE, pmcode);
        editor.putString(OUTREFER, outreferer);
        editor.apply();
    }

    public static  String getPmCode() {
        return preferences.getString(PM_CODE, "");
    }


    public static  String getOutrefer() {
        return preferences.getString(OUTREFER, "");
    }


    // 注册时间
    private static final String REG_TIME = "reg_time";
    public static Long getRegTime() {
        // Returns 0 when no registration time is stored.
        return preferences.getLong(REG_TIME, 0);
    }
    public static void setRegTime(long time) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(REG_TIME, time);
        editor.apply();
    }


    // 最大保存天数
    private static final String SAVE_DAY = "save_day";
    /**
     * Stores an int day count; getSaveDay returns 0 when it was never set.
     */
    public static void setSaveDay(int day) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(SAVE_DAY, day);
        editor.apply();
    }

    public static int getSaveDay() {
        return preferences.getInt(SAVE_DAY, 0);
    }




    // 用户设置的保存天数
    private static final String USER_SAVE_DAY = "user_save_day";
    /**
     * Stored as a string, unlike the int kept by setSaveDay, so callers parse it themselves; "" is
     * returned when it is missing.
     */
    public static void setUserSaveDay(String day) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(USER_SAVE_DAY, day);
        editor.apply();
    }

    public static String getUserSaveDay() {
        return preferences.getString(USER_SAVE_DAY, "");
    }


    /**
     * Writes an int under a key chosen by the caller; reading a key that holds another type
     * through getSaveDayFromKey throws ClassCastException.
     */
    public static void setSaveDayFromKey(int day,String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, day);
        editor.apply();
    }

    public static int getSaveDayFromKey(String key) {
        return preferences.getInt(key, 0);
    }

    private static final String SAVE_DEMAND_ID = "save_demand_id";
    /**
     * The stored set is copied into a new HashSet before adding, because SharedPreferences does
     * not allow the set returned by getStringSet to be changed. Each id is kept once; an id
     * already present leaves the set as it was.
     */
    public static void setDemandID(String demandID) {
        SharedPreferences.Editor editor = preferences.edit();
        Set<String>  set= preferences.getStringSet(SAVE_DEMAND_ID,new HashSet<String>());
        Set<String> newset=new HashSet<>(set);
        newset.add(demandID);
        editor.putStringSet(SAVE_DEMAND_ID, newset);
        editor.apply();
    }

    /**
     * Returns the stored set, or a new empty set when nothing is saved; callers should copy it
     * before changing it.
     */
    public static Set<String> getDemandID() {
        return preferences.getStringSet(SAVE_DEMAND_ID, new HashSet<String>());
    }

    public static void setStringSet(String name, Set<String> set){
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(name);
        editor.apply();
        editor.putStringSet(name,set);
        editor.apply();
    }

    public static Set<String> getStringSet(String name){
        // A fresh empty set is passed as the default so a missing key returns an empty set, not
        // null.
        Set<String> set = new HashSet<>();
        return preferences.getStringSet(name, set);
    }

    /**
     * Plain string store under any key; getKey reads it back with "" as the default.
     */
    public static void saveKey(String key, String replace) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, replace);
        editor.apply();
    }

    public static String getKey(String key) {
        return preferences.getString(key, "");
    }

    /**
     * Passing null removes the cached entry, matching setAdSplashJumpData.
     */
    public static void setCsjAd(AdScreenResponse.CsjAdver data) {
        if (data == null) {
            ZbjDataCache.getInstance().removeData("csjAdver");
        } else {
            ZbjDataCache.getInstance().saveModelData("csjAdver", data, -1);
        }
    }

    /**
     * Cast from the "csjAdver" cache entry; a different stored type throws ClassCastException.
     */
    public static AdScreenResponse.CsjAdver getCsjAd() {
        return (AdScreenResponse.CsjAdver) ZbjDataCache.getInstance().getModelData("csjAdver");
    }

    public static boolean isSubAccount() {
        // An account counts as a main account until true is saved under "sub_account".
        return preferences.getBoolean("sub_account", false);
    }

    public static void setSubAccount(boolean b) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("sub_account", b);
        editor.apply();
    }
}
