/*
 * Holds the fields of a custom message payload together with the string constants that its
 * businessID and type values are checked against. The constants are plain literals, so each one
 * names exactly one incoming string.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public class MessageCustom {

    /**
     * Candidate values for businessID.
     */
    public static final String BUSINESS_ID_AV_CALL = "av_call";
    public static final String BUSINESS_ID_GROUP_CREATE = "group_create";

    public int version = 0;
    public String businessID;

    public String opUser;
    public String content;

    //转单
    public static final String TYPE_TRANSFER = "CustomerTransfer";
    /**
     * TYPE_TRANSFER above and this constant equal the fixed type values noted in MessageTransfer
     * and MessageView, so those payloads can be recognized by their type field.
     */
    public static final String TYPE_VIEW_MSG = "MsgViewed";
    /**
     * Six TYPE_PUBLIC_ values follow, each a distinct full string.
     */
    public static final String TYPE_PUBLIC_TEXT = "textCustomCard";
    public static final String TYPE_PUBLIC_PICTURE = "textImageCustomCard";
    public static final String TYPE_PUBLIC_MARKDOWN = "markdownCustomCard";
    public static final String TYPE_PUBLIC_BUTTON = "btnInteractiveCustomCard";
    public static final String TYPE_PUBLIC_IMAGE = "imageCustomCard";
    public static final String TYPE_PUBLIC_NOTICE = "textNoticeCustomCard";

    /**
     * Belongs to this set of values even though it lacks the TYPE_ prefix.
     */
    public static final String NO_REPLAY_REMIND = "noReplayRemind";
    //视图消息
    public static final String TYPE_VIEW_DEMAND = "DemandCard";  // 平台需求
    public static final String TYPE_PUB_DEMAND_CARD = "recommendCustomCard";//   发布需求卡片
    public static final String TYPE_VIEW_TASK = "taskCustomCard";         // 任务卡
    public static final String TYPE_VIEW_ORDER_CARD = "orderCustomCard";      // 订单卡片
    public static final String TYPE_VIEW_SHOP = "shopCustomCard";        // 店铺卡片
    /**
     * The constant's name and its value are worded differently; code refers to the name, while
     * payloads carry the value.
     */
    public static final String TYPE_QR_CODE = "bidSuccessCard"; //中标成功/二维码卡片

    public static final String TYPE_WECHAT_CODE = "qyWecharCard"; //添加企业微信
    /**
     * Distinct from TYPE_RISK_TIP further down; the two values are different strings, so a check
     * against one does not cover the other.
     */
    public static final String TYPE_SYSTEM_RISK_TIP = "zxmRiskControlCard"; //官方风控
    public static final String TYPE_VIEW_JOB = "PositionCard";   // 职位卡片
    public static final String TYPE_VIEW_RESUME = "AttachCard";   // 招聘方发送简历卡片
    public static final String TYPE_VIEW_PERSON = "CustomTalent"; // 推荐人才
    /**
     * Not the same as TYPE_VIEW_ORDER_CARD: both are order cards, but CustomOrder and
     * orderCustomCard are separate values and need separate checks.
     */
    public static final String TYPE_VIEW_ORDER = "CustomOrder";  // 订单卡片
    public static final String TYPE_VIEW_NAVIGATION = "CustomSessionNavigation";  // 智能导航
    public static final String TYPE_VIEW_EVAL = "CustomEvaluate";  // 评价卡片
    public static final String TYPE_VIEW_CASE = "CustomCase";     // 案例卡片
    public static final String TYPE_VIEW_CONFIRM = "ConfirmTaskCard";  // 任务确认卡片
    public static final String TYPE_VIEW_SERVICE = "CustomService";  // 服务卡片
    public static final String TYPE_VIEW_EMPLIYEE = "ReplaceEmployerOrder";  // 平台代招卡片
    public static final String TYPE_VIEW_RESUME_ONLINE = "ResumeCard";  // 在线简历卡片
    public static final String TYPE_SIGN_CONTRACT = "CustomContract"; // 签约卡片
    public static final String TYPE_VIEW_WORKS_ORDER = "WorksOrderCategoryCard";//新的接单需求发布的卡片

    //项目
    public static final String TYPE_PROJECT_MANAGE = "projectProgress";
    /**
     * Together with TYPE_PROJECT_MANAGE above and TYPE_MILESTONE_MANAGE at the end, this forms a
     * group of values ending in Progress.
     */
    public static final String TYPE_TASK_MANAGE = "taskProgress";        // 任务
    //第一次咨询时自动发出消息
    public static final String TYPE_FIRST_NOTICE = "ZbjFirstConnectNotice";
//    风险提示
    public static final String TYPE_RISK_TIP = "riskControlCard";
    //客户撤回消息 && 发送拦截消息
    public static final String CUSTOM_INTERCEPT = "CustomIntercept";

    //关键词自动回复给客户
    public static final String TYPE_WORD_NORTICE = "ZbjBlackWordNotice";

    //平台推荐的任务卡片
    public static final String TYPE_VIEW_PUSH_TASK = "CustomPushTask";
    //二次提醒卡片
    public static final String TYPE_VIEW_REMIND = "SecondRemindCard";
    //投标自动提醒
    public static final String TYPE_VIEW_DUPLICATE_NOTICE = "ZbjDuplicateMsgNotice";
    //智能问答的卡片类型
    public static final String TYPE_IM_COUNT = "CustomCount";
    public static final String TYPE_CHAT_BOT_FAQ = "ChatBotFAQRecommends";
    public static final String TYPE_CHAT_BOT_FAQ_RELATE = "ChatBotFAQRelateList";
    public static final String TYPE_CHAT_BOT_HTML_TEX = "CustomBotHtmlText";
    /**
     * Generic card type, separate from every specific card value above.
     */
    public static final String TYPE_COMMON = "commonCard";// 自定义通用卡片

    //销售助手的信息
    public static final String TYPE_MILESTONE_MANAGE = "milestoneProgress";    //里程碑
}
