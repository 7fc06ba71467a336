/*
 * Holds the request paths of the server interfaces used across the program, as public static final
 * String fields with literal values. Nearly every value is a relative path with no scheme or host,
 * so it only becomes a full address once other code joins it to a base; AI_HOST instead holds a
 * host name. Each field is a compile-time constant, so the Java compiler copies its value into
 * every class that reads it, and a changed value only reaches those classes after they are
 * recompiled too. The class has no methods and no state. Some paths appear under two names, and a
 * few start or end with a slash where the rest do not.
 */
package com.alvatia.config;

/**
 * 业务配置类<br>
 * 所有业务、方法配置在这里
 */
public class ServiceConstants {

    // 客户端到网页自动登录 POST
    public static final String CLIENT_TO_WEB_LOGIN = "user/clientToWeb";
    /**
     * Sits under the same user/ prefix as CLIENT_TO_WEB_LOGIN. Its last segment uses a hyphen
     * where the paths around it use camel case, and it has to stay spelled exactly so, since a
     * path is compared as text.
     */
    public static final String USER_KEY_TRANS = "user/usekey-trans";

    /**
     * 顶部Tab数据
     */
    public static final String TOP_TAB = "configure/top/tab";
    /**
     * 顶部tab配置(最新的接口)
     */
    public static final String TOP_TAB_V2 = "configure/second/tab";
    /**
     * 广告渠道回传
     */
    public static final String AD_TRACK = "ad/channel/oce/android/track";

    /**
     * 全局配置(包含热门搜索、广告位配置等)
     */
    public static final String CONFIGURE_GLOBAL = "configure/global";
    /**
     * 全局配置(包含热门搜索、广告位配置等)
     */
    public static final String CONFIG_GLOBAL_V4 = "configure/global/v4";

    /**
     * 个性化主题配置
     */
    public static final String THEME_CONFIG = "configure/getThemeConfig";
    /**
     * 无坑提示
     */
    public static final String WHITE_CONFIG = "corporate/butler/config/whiteAreaConfig";
    /**
     * AI入口
     */
    public static final String AI_CONFIG = "corporate/butler/config/aiEntranceConfig";
    /**
     * AI服务域名
     */
    public static final String AI_HOST = "tradeservice.api.example";
    /**
     * AI流式对话
     */
    public static final String OPENAPI_STREAM_CHATSTREAM = "openapi/stream/chatStream";
    /**
     * AI停止对话
     */
    public static final String OPENAPI_STREAM_STOPCHAT = "openapi/stream/stopChat";
    /**
     * 预测器品类意图请求
     */
    public static final String PREDOC_CATEGORY = "task/demand/predictionCategoryNoUser";

    /**
     * 猜你想要 POST
     */
    public static final String TEMPORARY_WORDS = "searchConfig/searchMiddleConfig/v2";

    /**
     * 修改用户性别 POST 用户昵称, 性别,邮箱都适用
     */
    public static final String USER_SEX = "user/setUserSex";
    /**
     * 验证码获取 POST
     */
    public static final String USER_VERIFY_CODE = "user/getcaptcha";
    /**
     * 用户绑定手机号 POST
     */
    public static final String USER_BIND_PHONE = "user/bindUserMobile";
    /**
     * 获取支持的认证类型 GET
     */
    public static final String GET_REAL_NAME_LEVEL = "user/realName";

    //VIP

    /**
     * 购买套餐 GET
     */
    public static final String GET_BUY_SERVICE="serviceTrade/buyService";


    /**
     * 店铺信息 GET
     */
    public static final String SHOP_GET = "shop/get";//S

    /**
     * 人才信息 GET
     */
    public static final String TALENT_INFO = "recruitment/talents/summary/getTalentsByUserId";

    /**
     * 全部商品(套餐、服务) FC=FC GET
     */
    public static final String SHOP_SERVICE_LIST = "service/shop/list";
    /**
     * 店铺案例
     */
    public static final String SHOP_CASE_LIST = "case/shop/list";//S

    /**
     * 根据细分品牌查询商品列表
     */
    public static final String GET_SERVICE_SEARCH = "service/search";
    /**
     * 查询搜索筛选条件
     */
    public static final String GET_SEARCH_FILTERS = "search/filters";

    /**
     * 查询卖家列表
     */
    public static final String GET_SELLER_SEARCH = "seller/search";

    /**
     * 查询质保信息
     */
    public static final String GET_SERVICE_GUARANTEE = "service/getServiceEmployerPopInfo";//S

    /**
     * 查询服务模型列表
     */
    public static final String GET_SERVICE_MODEL_LIST = "standardService/getServiceModelList";//S

    /**
     * 有雇主生意经的特级服务商
     */
    public static final String GET_SHOP_ENSURE_LABLE_MODEL = "shop/getShopEnsureLabelModel";//S

    /**
     * 检测是否在签约区域
     */
    public static final String CHECK_AGREEMENT = "fast50/signingAgreement/checkIsSigningAgreement";
    /**
     * 前往签约 POST
     */
    public static final String GO_AGREEMENT = "fast50/signingAgreement/addSigningAgreement";
    /**
     * 查询店铺标签信息 GET
     */
    public static final String SHOP_GET_SHOP_LABEL_INFO = "shop/getShopLabelInfo";
    /**
     * 查询店铺认证状态 GET
     */
    public static final String SHOP_GET_ABOUT_SHOP = "shop/getAboutShop";

    /**
     * 商家DSR值 GET
     */
    public static final String GET_DSR = "shop/getDsr";//S
    /**
     * 店铺保障信息 GET
     */
    public static final String GET_EASY_BUY = "shop/getShopEnsure";

    /**
     * 查询店铺头部信息 GET
     */
    public static final String SHOP_HEAD_INDEX = "fast50/v2shop/getShopHeadInfo";
    /**
     * 获取店铺标签 GET
     */
    public static final String SHOP_LABELS = "shop/getShopLabels";

    /**
     * 查询开店信息 GET
     */
    public static final String IN_SHOP = "openShop/info";


    /**
     * 查询店铺详细信息(外网) GET
     */
    public static final String TOC_SHOPINFO = "shop/aboutShopInfo";

    /**
     * 查询服务详情信息(外网) GET
     */
    public static final String SERVICE_GET = "service/get/v2";

    /**
     * 服务公示数据 GET
     */
    public static final String SERVICE_VERSION = "fast50/boss/version";//S
    /**
     * 查询服务关联商品列表
     */
    public static final String SERVICE_GET_SERVICE_RELATION_LIST = "service/getFServiceRelationList";


    /**
     * 查询温馨小贴士 GET
     */
    public static final String SERVICE_NOTE = "service/queryServiceNote";

    /**
     * 查询是否关注
     */
    public static final String FOCUS_STATUS = "note/getIsFollow";
    /**
     * 查询笔记展示状态
     */
    public static final String NOTE_STATE = "fastNote/getNoteShowStatus";


    /**
     * 查询店铺官方认证标签
     */
    public static final String SHOP_SETTLE_CATEGORIES = "shop/settle/categories";


    /**
     * 收藏商品 POST
     */
    public static final String COLLECT_ADD_FAVOURITE = "user/favorite/addFavoriteService";
    /**
     * 取消收藏商品 POST
     */
    public static final String COLLECT_CANCEL_FAVOURITE = "user/favorite/cancel";
    /**
     * 查询商品是否已经收藏 GET
     */
    public static final String COLLECT_IS_FAVOURITE = "user/favorite/isFavourite";
    /**
     * 收藏的商品列表
     */
    public static final String USER_FAVORITE_SERVICE = "user/favorite/service";
    /**
     * 分享商品
     */
    public static final String SHARE_SERVICE = "share/service";
    /**
     * 分享店铺
     */
    public static final String SHARE_SHOP = "share/shop";
    /**
     * 分享案例
     */
    public static final String SHARE_CASE = "share/case";
    /**
     * 商品案例 GET
     */
    public static final String SERVICE_RELATE_CASE = "case/service/relate";
    /**
     * 店铺案例
     */
    public static final String STANDARDSERVICE_CASE_LIST = "standardService/case/list";

    /**
     * 获取购买商品的成功订单
     */
    public static final String STANDARD_SERVICE_CASE_SUCCLIST = "standardService/case/succList";//S

    /**
     * 案例详情
     */
    public static final String STANDARD_CASE_DETAIL_INFO = "standardCase/get/caseDetailInfo";

    /**
     * 获取商品案例
     */
    public static final String GET_CASE_SEARCH = "case/search";
    /**
     * 查询案例详情
     */
    public static final String CASE_GET = "case/get/v2";

    /**
     * 全部服务（选商品接口）
     */
    public static final String STANDARDSERVICE_GET_SERVICEDETAILINFO = "standardService/get/serviceDetailInfo";//S


    /**
     * 快速搜索
     */
    public static final String SEARCH_AUTOCOMPLETE = "search/autoComplete";//S
    /**
     * 聚合搜索
     */
    public static final String MERGE_LIST = "content/search/mergeSearch";

    /**
     * 店铺精选案例
     */
    public static final String CASE_CENTER_LIST = "case/featuredCase/list";

    /**
     * 最新需求列表
     */
    public static final String SEARCH_NEW_DEMAND = "search/newly/demand";

    /**
     * 需求详情
     */
    public static final String SEARCH_DEMAND_CONDITION = "search/demand/condition";

    /**
     * 列表页最新需求
     */
    public static final String SEARCH_DEMAND_LIST = "search/demand/list";

    /**
     * 查询卖家报价列表
     */
    public static final String GET_BID_TIPS = "demand/getBidTips";

    /**
     * 查询兼职列表
     */
    public static final String PARTJOB_RECOMMEND = "partjob/recommend/list";
    /**
     * 查询兼职消息
     */
    public static final String GET_PARTJOB_MSG = "partjob/message/getJobMessageList";
    /**
     * 查询兼职头条
     */
    public static final String GET_PARTJOB_NOTICE = "partjob/latestMessage";
    /**
     * 兼职顶部消息提示
     */
    public static final String PARTJOB_MSG_TOP = "partjob/message/msgTopJobRecommend";
    /**
     * 兼职职位申请职位
     */
    public static final String PARTJOB_APPLY = "partjob/applyJob";
    /**
     * 兼职获取用户基本信息
     */
    public static final String PARTJOB_USERINFO = "partjob/getUserBaseInfo";

    /**
     * 兼职获取联系方式
     */
    public static final String PARTJOB_CONTACT = "partjob/getContactNo";
    /**
     * 兼职个人中心配置数据
     */
    public static final String PARTTIME_USER_CENTER = "partjob/myPageConfigure";

    /**
     * 热门城市
     */
    public static final String GET_HOT_CITY = "configure/changeCity/hot";

    /**
     * open需求详情搜索
     */
    public static final String HALL_DEMAND = "hall/search/demand";

    /**
     * 查询微信
     */
    public static final String IM_WECHAT = "im/mix/wechat";

    /**
     * 查询商品信息(外网) GET
     */
    public static final String SHOP_HOME_INFO = "fast50/shop/getShopDecorate";

    /**
     * 查询guid需求 GET
     */
    public static final String DEMAND_GUID = "demand/g/guidByKeyword";

    /**
     * 关键词快速匹配推荐商家服务 GET
     */
    public static final String RECOMMEND_PROVIDER = "fastShop/quickMatch/v2";

    /**
     * 举报
     */
    public static final String REPORT = "report/fraud/save";

    /**
     * 查询是否被举报 GET
     */
    public static final String CHECK_REPORT = "report/fraud/check";

    /**
     * 服务被举报记录 GET
     */
    public static final String USER_RIGHT_PROTECT_LIST = "report/getUserReportList";

    /**
     * 自己有雇主生意经的的特级服务商 GET
     */
    public static final String LKY_SHOP = "shop/getLkyShopSceneGuidance";

    /**
     * 查询服务商的打标品类 GET
     */
    public static final String SHOP_SHOW_TYPE = "shop/getWpRights";
    /**
     * Shares the shop/getWp prefix with SHOP_SHOW_TYPE just above. The note on SHOP_SHOW_TYPE
     * belongs to that constant only, so this one has no description of its own.
     */
    public static final String WP_ABOUT = "shop/getWpAboutUser";

    /**
     * 查询副头条配置
     */
    public static final String NOTE_MAIN = "note/cms/getFloorConfig";
    /**
     * 查询页面详情
     */
    public static final String PD_DETAILS = "content/pd/getPageDetails";

    /**
     * 查询笔记推荐列表
     */
    public static final String NOTE_RECOMMEND = "fastNote/noteRecommendPlus";

    /**
     * 达人号勾兑查询
     */
    public static final String OPEN_TALENT = "talent/search/status";
    /**
     * The bare talent/search path. OPEN_TALENT just above adds a /status segment to it, so the two
     * differ only in that last segment and are easy to swap by mistake.
     */
    public static final String TALENT_SEARCH = "talent/search";

    /**
     * 查询热门笔记列表
     */
    public static final String FAST_NOTE_RECOMMEND = "fastNote/hotNoteList";

    /**
     * 查询达人笔记列表
     */
    public static final String NOTE_MY = "fastNote/myNotes";

    /**
     * 发布笔记状态值
     */
    public static final String NOTE_CHECK = "note/publish/checkCreator";

    /**
     * 笔记置顶
     */
    public static final String NOTE_TOP = "note/publish/setTop";

    /**
     * 删除笔记
     */
    public static final String NOTE_DEL = "note/user/delNote";

    /**
     * 笔记点赞
     */
    public static final String NOTE_DO_PRAISE = "note/do/praise";

    /**
     * 笔记点收藏
     */
    public static final String NOTE_DO_LIKE = "note/do/favorite";


    /**
     * Third of the note/do/ action paths, after praise and favorite. Like every value here it
     * fixes no HTTP method; that is left to whatever code sends the request.
     */
    public static final String NOTE_DO_FOLLOW = "note/do/follow";
    /**
     * 笔记话题列表
     */
    public static final String NOTE_TOPIC_LIST = "note/topic/getTopicList";

    /**
     * Lives under fastNote/ rather than the note/ prefix of the follow action above, so listing
     * follows and following someone use different path roots.
     */
    public static final String NOTE_FOLLOW_LIST = "fastNote/queryUserFollowList";

    /**
     * 关注的人的笔记
     */
    public static final String AROUND_NOTE_FOLLOW = "fastNote/myFollowSearchContentNote";
    /**
     * 未关注时推荐的用户
     */
    public static final String AROUND_NOTE_FOLLOW_RECOMMEND = "fastNote/myFollowNotNoteUserRecommendList";
    /**
     * Ends in the Ultra suffix where NOTE_RECOMMEND uses Plus on the same noteRecommend stem.
     * These are two separate paths, not two settings of one path.
     */
    public static final String AROUND_NOTE_RECOMMEND = "fastNote/noteRecommendUltra";

    /**
     * 快速搜索达人
     */
    public static final String FAST_USER_SEARCH = "fastNote/search/user";

    /**
     * 快速搜索达人笔记
     */
    public static final String FAST_NOTE_PLUS_SEARCH = "fastNote/search/note/plus";

    /**
     * 笔记详情
     */
    public static final String NOTE_DETAIL = "fastNote/getNoteDetails";

    /**
     * 笔记播放、播放完成、分享记录
     */
    public static final String NOTE_PLAY = "zhiku/note/addPlayRecord";
    /**
     * Falls under the play, finish and share note above, together with NOTE_PLAY. All three share
     * the zhiku/note/ prefix, not the fastNote/ or note/ roots used by the other note calls.
     */
    public static final String NOTE_PLAY_FINISH = "zhiku/note/playFinish";
    /**
     * Completes the zhiku/note/ trio. The play and share paths both take the add...Record form,
     * while the finish path does not.
     */
    public static final String NOTE_SHARE = "zhiku/note/addShareRecord";

    /**
     * 文件上传——获取key信息
     */
    public static final String UPLOAD_GET_KEY = "/fileUpload/getFileUploadParam";


    /**
     * Sits under my/enterprise/ with the enterprise paths grouped much further down. The capital S
     * in Set is part of the path and has to stay as written.
     */
    public static final String SET_UNREAD = "my/enterprise/Set/page";

    /**
     * 查询骏智云服务安装的服务器信息
     */
    public static final String CLOUD_UPDATE = "shopCloud/getPopToYygImmunityAuth";
    /**
     * 店铺中心楼层
     */
    public static final String SHOP_CENTER_FLOOR = "shop/getShopCenterFloor";


    /**
     * 查询快搜推荐服务
     */
    public static final String FAST_SERVICE_RECOMMEND = "fastService/recommend";

    /**
     * 查询叮当领域配置
     * */

    public static final String FAST_SHOP_RECOMMEND = "fastShop/recommend";
    /**
     * 查询叮当入驻领域
     * */
    public static final String OPEN_SHOP_NOT_SETTLED = "openShop/notsettled";

    /**
     * 查询叮当UGC品牌配置
     * */
    public static final String FAST_BRAND = "fastShop/brand";

    /**
     * 查询文章列表
     * */
    public static final String FAST_NOTE_SEARCH = "fastNote/search/note";

    /**
     * 查询好评案例
     * */
    public static final String FAST_CASE_SEARCH = "fastCase/search";

    /**
     * 查询好评案例推荐问题
     * */
    public static final String FAST_CASE_RECOMMEND = "fastCase/recommend";
    /**
     * 案例快速匹配
     * */
    public static final String FIND_CASE_LIST = "fastCase/quickMatch";
    /**
     * 发现页配置
     * */
    public static final String FIND_CONFIG = "market/index/v2";
    /**
     * 查询精优服务列表
     * */
    public static final String FAST_SERVICE_SEARCH = "fastService/search";
    /**
     * 查询店铺列表
     * */
    public static final String FAST_SHOP_SEARCH = "fastShop/search";
    /**
     * 查询人才推荐、人才列表
     * */
    public static final String FAST_TALENT_RECOMMEND = "fastTalent/recommend";
    /**
     * Pairs with FAST_TALENT_RECOMMEND above under fastTalent/. The note there names both a
     * recommend lookup and a list lookup, and this path is the search half of that pair.
     */
    public static final String FAST_TALENT_SEARCH = "fastTalent/search";
    /**
     * 查询大牌好店铺
     * */
    public static final String RANKLIST_SHOP = "rankList/shop";
    /**
     * 查询中间页关键词
     * */
    public static final String RANK_LIST_MIDDLE = "rankList/search/middle";
    /**
     * 查询叮当找服务搜索框和推荐词
     * */
    public static final String CONFIGURE_SHOWCASE_SEARCH_FLOOR = "configure/service/search/pub";
    /**
     * 查询服务排行榜
     * */
    public static final String RANKLIST_SERVICE = "rankList/service";
    /**
     * 查询精优服务推荐问题
     * */
    public static final String SERVICE_RECOMMEND = "fastService/quick/recommend";
    /**
     * 预取价格
     */
    public static final String SERVICE_SMALL_SEARCH = "fastService/smallSearch";
    /**
     * 预取价格
     */
    public static final String SERVICE_RECOMMEND_V2 = "fastService/xSearch";
    /**
     * 自己预取
     */
    public static final String SELF_PRODUCT_PREDICTION = "diversion/self/product";
    /**
     * 需求列表搜索
     */
    public static final String SEARCH_DEMAND = "recommend/searchList";
    /**
     * 搜索扫码跳转
     */
    public static final String QRQM_KEYWORD = "fastQrqm/recommKeyword";
    /**
     * 查询需求列表
     */
    public static final String TASK_LIST = "recommend/taskList";
    /**
     * Three near-identical paths sit under recommend/ here. This one differs from SEARCH_DEMAND
     * only by the task/ segment, and from TASK_LIST only by its searchList tail.
     */
    public static final String DEMAND_LIST = "recommend/task/searchList";

    /**
     * 查询施工员列表
     */
    public static final String DEMAND_PROVIDER_LIST = "recommend/user/queryList";
    /**
     * 查询首页排行榜配置信息
     */
    public static final String CONFIGURE_HOME_FLOOR = "configure/home/floor";
    /**
     * 查询首页排行榜配置信息 加强版
     */
    public static final String CONFIG_HOME_FLOOR_V4 = "configure/home/floor/v4";
    /**
     * 查询频道配置
     */
    public static final String CHANNEL_CONFIG = "configure/channel";
    /**
     * 查询频道内容配置
     */
    public static final String CONFIG_CHANNEL_V4 = "configure/channelContent/v4";

    /**
     * 查询用户是否有隐私号联系方式
     */
    public static final String BUYER_PRIVATE_PHONE_IS_EXIST = "fast50/shop/userHasPhoneContact";

    /**
     * 查询是否有隐私号联系方式
     */
    public static final String COUNSULT_PRIVATE_PHONE_IS_EXIST = "privacy/hasPhoneContactNew";
    /**
     * 买家信息收集配置
     */
    public static final String BUYER_INFO_COLLECT_CONFIG = "configure/buyerInfoCollectConfig";
    /**
     * 施工员攻略
     */
    public static final String CONFIGURE_EMPLOYEE_FLOOR = "configure/search/cloud/flow";
    /**
     * 查询首页排行榜配置信息  找商机楼层
     */
    public static final String CHANCE_FLOOR_CONFIG = "configure/search/chance/floor";
    /**
     * 查询搜索楼层配置
     */
    public static final String CONFIGURE_SEARCH_FLOOR = "configure/search/floor";
    /**
     * 查询导航配置
     */
    public static final String NAV_PLUS = "configure/nav/plus";
    /**
     * 查询导航配置
     */
    public static final String NAV_PLUS_V2 = "configure/nav/plusV2";

    /**
     * 查询热搜配置
     */
    public static final String CONFIGURE_HOT_CATEGORY = "configure/hot/category";
    /**
     * 平台保障配置
     */
    public static final String CONFIGURE_PLATFORM_GUARANTEE = "configure/platform/guarantee";

    /**
     * 查询个人中心配置数据
     */
    public static final String BUYER_CENTER = "configure/buyerCenter2025";
    /**
     * 查询个人中心配置数据
     */
    public static final String BUYER_CENTER_V4 = "configure/buyerCenter2025/v4";

    /**
     * 查询个人中心配置数据新视觉
     */
    public static final String BUYER_CENTER_STATE = "employerCenter/statistics/list";

    /**
     * 查询个人中心配置数据新视觉
     */
    public static final String BUYER_CENTER_STATE_NEW = "employerCenter/statistics/listV2";

    /**
     * 查询招标信息来自服务商的中标信息
     * **/
    public static final String BID_INFO = "task/tender/getMarkBookInfo";
    /**
     * 查询招标信息来自服务商的中标信息
     * **/
    public static final String BID_INFO_H5 = "task/tenderH5/getMarkBookInfo";

    /**
     * 成单信息
     */
    public static final String NEW_ORDER = "employerCenter/statistics/confirmedOrder";
    /**
     * 查询个人中心配置数据 2
     */
    public static final String CONFIG_ALL = "configure/buyer/overall";

    /**
     * 查询首次启动的广告及提示配置
     */
    public static final String GLOBAL_POP = "configure/getGlobalPopData";


    /**
     * 查询微信联合登陆保存
     */
    public static final String WECHAT_UNION_SAVE = "wechat/union/json/save";
    /**
     * 加载配置 2
     */
    public static final String LOAD_TEXT = "configure/loadTextConfig";

    /**
     * 查询类目属性
     */
    public static final String CATEGORY_ATTRIBUTE = "category/attributeV2";

    /**
     * 首页无任务配置
     */
    public static final String TASK_NO_CONFIG = "taskConfigure/index/noTask";

    /**
     * 底部导航配置
     */
    public static final String BOTTOM_SKIN = "configure/bottomConfig/v2";

    /**
     * 增值服务卡配置
     */
    public static final String VAS_CONFIG = "taskConfigure/demand/vasCard";

    /**
     * 精选案例配置
     */
    public static final String CASE_CENTER_CONFIG = "configure/featuredCase";

    /**
     * 快速发布热词
     */
    public static final String QUICK_PUB_HOT = "taskConfigure/demand/quickPubHotwords";
    /**
     * 快速发布配置
     */
    public static final String QUICK_PUB = "taskConfigure/demand/quickPub";

    /**
     * 未发布需求配置
     */
    public static final String NO_PUB_CONFIG = "taskConfigure/noTaskPubConfig";

    /**
     * 全局配置(包含全局运营弹框、浮标等)
     */
    public static final String PUBLIC_OPERATIONS = "activity/globalOperations";
    /**
     * ABTEST 开关
     */
    public static final String CONFIG_AB_TEST = "configure/abSys/switch";
    /**
     * 评价状态配置
     */
    public static final String EVAL_CONFIG = "configure/evaluation/status";
    /**
     * 推荐评论标签
     */
    public static final String EVAL_TAG = "evaluation/getCommentStarTags";
    /**
     * 评论打分转文字
     */
    public static final String EVAL_STAR_LABEL = "evaluation/getStarToText";
    /**
     * 跳转切换身份弹框
     */
    public static final String CONFIG_CHANGE_IDENTITY = "configure/taskConfigure/buyerAndEmployer";
    /**
     * 查询任务流详情
     */
    public static final String TASK_PUBLISH_GETINFO = "task/demand/getDetailInfo";

    /**
     * 查询雇主二次跟进配置
     */
    public static final String TRADE_NOTIFY_CONFIG = "taskConfigure/buyer/tradeNotify";

    /**
     * OAID证书
     */
    public static final String OAID_CERT_CONFIG = "configure/getCertUrl";

    /**
     * 关闭需求原因
     */
    public static final String TASKCONFIGURE_BUYER_CLOSETASKREASON = "taskConfigure/buyer/closeTaskReason";


    /**
     * 获取通知消息
     * ***/
    public static final String GET_ALL_NOTICE = "letter/queryLettersByType";
    /**
     * Counts unread letters under letter/. IM_GET_UNREAD_MSG further down uses a tim/ path
     * instead, so the two counts do not share a path.
     */
    public static final String GET_UNREAD_MSG = "letter/getAllUnReadMsgCount";
    /**
     * 处理消息已读
     * ***/
    public static final String DEAL_MSG_BY_ID = "letter/dealMsgByIds";
    /**
     * By its path, the by-type form of DEAL_MSG_BY_ID above: this one ends in dealMsgByType, that
     * one in dealMsgByIds.
     */
    public static final String READ_ALL_NOTICE = "letter/dealMsgByType";
    /**
     * 消息屏蔽
     */
    public static final String ADD_MSG_BLACK = "letter/addUqMsgBlack";
    /**
     * 弹框
     */
    public static final String POP_CONFIG = "imConfig/remind/vas";
    /**
     * 记账弹
     */
    public static final String POP_JZY_CONFIG = "task/popUpPrompt";
    /**
     * Opens a run of taskConfigure/ paths that have no notes of their own. The note on
     * POP_JZY_CONFIG above covers only that task/ path.
     */
    public static final String X_MINUTE_POP = "taskConfigure/demand/pub/popup";
    /**
     * Differs from X_MINUTE_POP only in the call segment where that one has pub. Both end in
     * /popup under taskConfigure/demand/.
     */
    public static final String CALL_MINUTE_POP = "taskConfigure/demand/call/popup";
    /**
     * Despite the POP in its name, the path ends in new/guide. It sits under taskConfigure/demand/
     * beside the two popup paths.
     */
    public static final String NEW_USER_POP = "taskConfigure/demand/new/guide";
    /**
     * Uses the taskConfigure/buyer/ branch, like TRADE_NOTIFY_CONFIG and the close-reason path
     * above, not the demand/ branch of its neighbours.
     */
    public static final String TASK_GUIDE = "taskConfigure/buyer/taskGuide";
    /**
     * Mirrors X_MINUTE_POP with contact in place of demand as the second segment. The pub/popup
     * tail is the same.
     */
    public static final String X_MINUTE_CONTACT_POP = "taskConfigure/contact/pub/popup";
    /**
     * A taskConfigure/ path, so it is not the same call as DEMAND_LIST or TASK_LIST, which both
     * sit under recommend/.
     */
    public static final String DEMAND_LIST_CONFIG = "taskConfigure/demand/list";
    /**
     * Ends in busCategory under taskConfigure/demand/, the same branch as the popup paths above.
     * The path, not the name, decides what is requested.
     */
    public static final String GET_MARKET_INFO = "taskConfigure/demand/busCategory";
    /**
     * Reads card settings under taskConfigure/, beside VAS_CONFIG's vasCard. INVITE_USE further
     * down is the separate vas/demand/ path whose last segment is invitationCardUse.
     */
    public static final String CONFIG_INVITE = "taskConfigure/invitationCard";
    /**
     * Puts noValid before demand, the reverse of the taskConfigure/demand/ order used by the paths
     * above. It therefore cannot be built from the same prefix as they can.
     */
    public static final String DEMAND_NOVALID = "taskConfigure/noValid/demand";
    /**
     * 填写需求序列化
     */
    public static final String PUBLISH_MODE = "task/flowNoUserE";
    /**
     * Shares the note on PUBLISH_MODE above. It points at the demand/g/ branch rather than task/,
     * the same branch as DEMAND_GUID.
     */
    public static final String PUBLISH_MODE_NEW = "demand/g/initReq";

    /**
     * First of the demand/d/ paths. Its name spells out the path itself, with underscores in place
     * of the slashes.
     */
    public static final String DEMAND_D_ADDCUSTOMTAG = "demand/d/addCustomTag";

    /**
     * Named after its demand/d/ path in the same way as DEMAND_D_ADDCUSTOMTAG. The path names
     * package exchange and pay together in a single segment.
     */
    public static final String DEMAND_D_PACKAGE_EXCHANGE_AND_PAY = "demand/d/packageExchangeAndPay";
    /**
     * Also under demand/d/, although its name drops the D. With this one and GET_DEMAND below, the
     * demand/d/ branch has four paths in this class.
     */
    public static final String DEMAND_QUERY_DRAFT_LIST = "demand/d/queryDemandDraftList";
    /**
     * The name is much shorter than the demand/d/getDemandOrderList path it holds, so search by
     * the path string as well as the name when tracing where it is used.
     */
    public static final String GET_DEMAND = "demand/d/getDemandOrderList";
    /**
     * The only demand/h/ path in this class. It is a third sibling branch beside demand/g/ and
     * demand/d/.
     */
    public static final String DEMAND_H_CONFIG = "demand/h/initStepConfig";
    /**
     * 获取上传凭证
     * --------- start------------
     **/
    public static final String DPS_SAVE = "dps/save";
    /**
     * Lies inside the upload-credential block that opens at DPS_SAVE and closes with the end
     * marker below. It belongs to that group even though its csj/ prefix differs from dps/.
     */
    public static final String CSJ_SIGN = "csj/getSignature";
    /**
     * --------- end------------
     **/
    public static final String VIEWHISTORY_SERVICE = "user/footprint/service";
    /**
     * Second of the user/footprint/ paths after VIEWHISTORY_SERVICE. Each one takes its last
     * segment from the kind of item that was viewed.
     */
    public static final String VIEWHISTORY_TALENT = "user/footprint/talent";
    /**
     * The name says example while the path ends in case. The path string is what gets requested.
     */
    public static final String VIEWHISTORY_EXAMPLE = "user/footprint/case";
    /**
     * The name says personnel while the path ends in shop. No footprint path here ends in a person
     * segment.
     */
    public static final String VIEWHISTORY_PERSONNEL = "user/footprint/shop";
    /**
     * Leaves the footprint/ branch for user/deleteFootprints, a plural path that sits beside the
     * four lookups above rather than under them.
     */
    public static final String VIEWHISTORY_DELETE = "user/deleteFootprints";


    /**
     * 冻结余额
     */
    public static final String USER_BALANCE_LIST = "vas/user/balance/list";
    //用户余额
    public static final String USER_BALANCE = "vas/user/balance";

    /**
     * 订单物流
     */
    public static final String TRADE_REPORT = "trade/express";

    /**
     * 退款 POST
     */
    public static final String USER_REFUND_LIST = "refund/list";
    /**
     * 发票列表 POST
     */
    public static final String INVOICE_LIST = "fast50/bill/queryBillList";
    /**
     * 发票信息 GET
     */
    public static final String INVOICE_INFO = "fast50/bill/queryBillForTask";
    /**
     * 发票信息 GET
     */
    public static final String INVOICE_DETAIL = "fast50/bill/queryBillForTask";
    /**
     * Keeps the fast50/bill/ prefix used by every invoice path in this run, so a move of that
     * prefix has to be repeated in each of them.
     */
    public static final String INVOICE_GIVE_UP = "fast50/bill/notNeedBill";
    /**
     * With the update path below and the address lookup and delete further down, it forms the add,
     * change, read and delete set for invoice mailing addresses.
     */
    public static final String INVOICE_MAIL_ADD = "fast50/bill/addBillAddress";
    /**
     * Change counterpart of INVOICE_MAIL_ADD. The two paths differ only in add versus update
     * before BillAddress.
     */
    public static final String INVOICE_MAIL_CHANGE = "fast50/bill/updateBillAddress";
    /**
     * Applies for a bill. INVOICE_CHANGE and INVOICE_CANCEL below both name an AppliedBill in
     * their paths.
     */
    public static final String INVOICE_COMMIT = "fast50/bill/applyBill";
    /**
     * Pairs with INVOICE_COMMIT through the AppliedBill segment in its path, and differs from
     * INVOICE_CANCEL only in the verb.
     */
    public static final String INVOICE_CHANGE = "fast50/bill/updateAppliedBill";
    /**
     * Keep this path's spelling exactly as written when editing, since it is compared as text and
     * any change names a different path.
     */
    public static final String INVOICE_CANCEL = "fast50/bill/cancleAppliedBill";
    /**
     * Last action path under fast50/bill/ before the address lookup. It has no note, unlike the
     * list and info paths that open this run.
     */
    public static final String INVOICE_REPOST = "fast50/bill/rePost";
    /**
     * 地址信息 GET
     */
    public static final String INVOICE_MAIL_SITE = "fast50/bill/getBillAddressByUserId";
    /**
     * Delete member of the mailing-address set begun by INVOICE_MAIL_ADD. It directly follows the
     * address lookup that reads those addresses.
     */
    public static final String INVOICE_DELETE_MAIL_ADDRESS = "fast50/bill/deleteBillAddress";
    /**
     * 沟通统计
     */
    public static final String CHAT_STATISTICS = "vas/chat/statistics";

    /**
     * 打开IM查询是否还有沟通次数
     */
    public static final String IM_LIMIT_STATISTICS = "im/mix/statistics";

    /**
     * Another im/mix/ path, next to IM_LIMIT_STATISTICS. Many IM constants further down share the
     * same prefix.
     */
    public static final String IM_INFO = "im/mix/getCurrentInfo";
    /**
     * 查询IM考试结果
     */
    public static final String IM_IS_EXAM = "im/getImExamResult";
    /**
     * 恢复已关闭店铺
     */
    public static final String RECOVER_SHOP = "shopShut/recoverShutShop";
    /**
     * 暂停接单
     */
    public static final String TASK_DEMAND_PAUSE = "task/demand/pauseDemand";
    /**
     * 需求AI消息
     */
    public static final String TASK_DEMANDUSEAIMESSAGE = "task/demandUseAiMessage";
    /**
     * 投标用户列表
     * */
    public static final String TASK_DEMAND_BIDUSERS = "task/demand/bidUsers";
    /**
     * 沟通过的用户列表
     * */
    public static final String TASK_DEMAND_GETCONTACTSEVLIST = "task/demand/getContactUserList";
    /**
     * 邀请卖家
     * */
    public static final String TASK_DEMAND_INVITESELLER = "task/demand/inviteSeller";
    /**
     * 邀请服务商
     * */
    public static final String TASK_DEMAND_INVITESEVPROVIDER = "task/demand/inviteSevProvider";
    /**
     * 删除任务
     * */
    public static final String TASK_DEMAND_DELETEDEMAND = "task/demand/deleteDemand";
    /**
     * 修改任务的联系方式
     * */
    public static final String TASK_EDIT_CONTACT = "task/edit/contact";
    /**
     * 开启接单
     */
    public static final String TASK_DEMAND_OPEN = "task/demand/openDemand";
    /**
     * Sits under task/demand/ between the open and close calls, although its name lacks the TASK_
     * prefix that they carry.
     */
    public static final String DEMAND_DIEOUT = "task/demand/dieoutSevProvider";

    /**
     * Closing counterpart of TASK_DEMAND_OPEN and TASK_DEMAND_PAUSE. All three act on task/demand/
     * and end in Demand.
     */
    public static final String TASK_DEMAND_CLOSEDEMAND = "task/demand/closeDemand";
    /**
     * 沟通过服务商列表
     * */
    public static final String DEMAND_COMMUNICATION_SHOP = "task/contact/shops";
    /*** 配置邀请中的服务商列表 */
    public static final String INVITE_TALENT_SHOP = "task/invite/shops";
    /*** 合作过的服务商列表 */
    public static final String TASK_COOPERATION_SHOP = "task/cooperation/shops";
    /**
     * 新增商机
     */
    public static final String LOOKTM_DEAL_ADDCHANCE = "chanceapi/add/chance";
    /**
     * A corporate/butler/ path like WHITE_CONFIG and AI_CONFIG near the top and CONSULTANT_QRCODE
     * below. It has no note.
     */
    public static final String GUWEN_LIST = "corporate/butler/queryConsultants";
    /**
     * The only lkyPlan/ path in this class. It has no note, so the path is the only record of what
     * it names.
     */
    public static final String CREATE_PLAN_QUICK = "lkyPlan/createCarPoolPlanQuick";

    /**
     * Starts a points/ group. This one ends in deduct/popup, while the two below sit under
     * points/task/.
     */
    public static final String POINT_DEDUCT = "points/deduct/popup";
    /**
     * Pairs with POINT_TASK_UPDATE under points/task/. The two differ only in create versus
     * updateStatus.
     */
    public static final String POINT_TASK_CREATE = "points/task/create";
    /**
     * Status counterpart to POINT_TASK_CREATE. Both share the points/task/ prefix.
     */
    public static final String POINT_TASK_UPDATE = "points/task/updateStatus";

    /**
     * The only command/ path here. The name and the path are spelled differently, so search by the
     * path string as well as the name.
     */
    public static final String COMAND_QUERY = "command/query";

    /**
     * Another corporate/butler/ path, the next after GUWEN_LIST in this class.
     */
    public static final String CONSULTANT_QRCODE = "corporate/butler/qrCode";

    /**
     * Uses the cms/ prefix, like CMS_GETCMSCONFIG below. Other CMS paths in this class use getCms/
     * or fast50/sys/ instead.
     */
    public static final String SELLER_TAB = "cms/getOpenHallTabItemList";

    /**
     * Ends in getCmsConfig like GET_CMS_CONFIG below, but under cms/ instead of fast50/sys/. They
     * are different paths despite the shared tail.
     */
    public static final String CMS_GETCMSCONFIG = "cms/getCmsConfig";
    /**
     * A category/ path like CATEGORY_ATTRIBUTE above. The name's spelling differs from the path's,
     * so search by the path when tracing where it is used.
     */
    public static final String CATEGOTY_BEHAVIOR = "category/behavior";
    /**
     * 分类
     */
    public static final String CLASSFICATION_LIST = "classify/getclassifyall";
    /**
     * Shares the classify/ prefix with CLASSFICATION_LIST above. Every classify/ path here has an
     * all-lowercase last segment.
     */
    public static final String CLASSIFY_CHANNEL = "classify/getclassifychannel";
    /**
     * Ends in getcomponent, the only classify/ path whose last segment does not contain classify
     * or bantusearch.
     */
    public static final String CLASSIFY_COMPONET = "classify/getcomponent";
    /**
     * Shares the getclassify stem with the channel and all paths above; only the landing tail sets
     * it apart.
     */
    public static final String CLASSIFY_LAND = "classify/getclassifylanding";
    /**
     * First of the two classify/bantusearch paths. They differ only in patent versus tm before
     * list.
     */
    public static final String CLASSIFY_PTALENT_LIST = "classify/bantusearchpatentlist";
    /**
     * Second bantusearch path. Apart from tm in place of patent it matches the one above.
     */
    public static final String CLASSIFY_TM_LIST = "classify/bantusearchtmlist";
    /**
     * Shares its last segment with CMS_GETCMSCONFIG but sits under fast50/sys/, so picking the
     * wrong constant requests a different path root.
     */
    public static final String GET_CMS_CONFIG = "fast50/sys/getCmsConfig";
    /**
     * Under getCms/ together with GETCMS_GETCMSDATA below. The note there covers only that
     * constant.
     */
    public static final String GET_CMS_BY_CHANNEL = "getCms/getCmsDataByChannel";
    /**
     * cms数据源
     */
    public static final String GETCMS_GETCMSDATA = "getCms/getCmsData";

    /**
     * First of the two fast50/brandstore/ paths; the config path follows after a blank line.
     */
    public static final String GET_BRAND_STORE_TAB_LIST = "fast50/brandstore/getBrandStoreTabList";


    /**
     * Second fast50/brandstore/ path. With the tab list above, it makes up the whole brand-store
     * group in this class.
     */
    public static final String GET_BRAND_SHOP_CONFIG = "fast50/brandstore/getBrandStoreConfigInfo";
    /**
     * 获取广告
     */
    public static final String GET_BANNER = "configure/ad/list";
    /**
     * Uses the vasChat/ prefix, distinct from the vas/ prefix of the balance, refresh and invite
     * paths. The capital C is part of the path.
     */
    public static final String VASCHAT_TEL_CONSUME = "vasChat/tel/consume";

    /**
     * Starts a rankList/ group. The two paths after it add a recommend/ segment, while the shop
     * and service paths do not.
     */
    public static final String RANKLIST_CONFIG = "rankList/rankListConfig";
    /**
     * Mirrors RANK_RECOMMEND_SHOP below; the two differ only in service versus shop.
     */
    public static final String RANK_RECOMMEND_SERVICE = "rankList/recommend/service";
    /**
     * Shop half of the recommend pair. RANK_SHOP below is the plain shop ranking with no
     * recommend/ segment.
     */
    public static final String RANK_RECOMMEND_SHOP = "rankList/recommend/shop";
    /**
     * Holds the same path as RANKLIST_SHOP above. The two names give one string, so a change made
     * to one has to be made to the other to keep them equal.
     */
    public static final String RANK_SHOP = "rankList/shop";
    /**
     * Holds the same path as RANKLIST_SERVICE above, just as RANK_SHOP repeats RANKLIST_SHOP.
     */
    public static final String RANK_SERVICE = "rankList/service";
    /**
     * A recommend/task/ path like DEMAND_LIST. The name's spelling differs from the recommend in
     * the path.
     */
    public static final String RECOMEND_TASK = "recommend/task/statistics";
    /**
     * Opens a my/enterprise/bind/ group. The paths that follow keep that prefix and change only
     * the tail.
     */
    public static final String ENTER_BIND_LIST = "my/enterprise/bind/suspected/list";
    /**
     * Opposite of ENTER_BIND_INSPIRE below; the two tails differ only by the not prefix.
     */
    public static final String ENTER_BIND_NO_INSPIRE = "my/enterprise/bind/notInspire";
    /**
     * Counterpart of the notInspire path above, under the same bind/ prefix.
     */
    public static final String ENTER_BIND_INSPIRE = "my/enterprise/bind/inspire";
    /**
     * Ends in bind/apply. BIND_ENTER further down ends in bind/bind and is a different call.
     */
    public static final String ENTER_BIND_APPLY = "my/enterprise/bind/apply";
    /**
     * Ends in bind/company/status, while CHECK_BIND_ENTER further down ends in bind/status. They
     * are not the same path.
     */
    public static final String ENTER_BIND_STATU = "my/enterprise/bind/company/status";
    /**
     * Last of this bind/ group. Its name lacks the ENTER_BIND_ prefix, though its path shares the
     * group's prefix.
     */
    public static final String ATTENTION_COMPANY = "my/enterprise/bind/attentionCompany";
    /*** 发布需求推荐服务端 C端*/
    public static final String DEMAND_RECOMMEND = "recommend/demand/recommend";
    /*** 发布需求推荐服务端 E端*/
    public static final String DEMAND_RECOMMEND_V2 = "recommend/demand/recommendE";
    /**
     * Adds a /v2 segment to the path of PUB_DEMAND_AFTER just below. The note there marks the
     * unversioned path as the C-end one; this versioned path has no note.
     */
    public static final String DEMAND_RELEASE_AFTER = "task/demand/releaseAfter/v2";
    /*** 后补需求C端*/
    public static final String PUB_DEMAND_AFTER = "task/demand/releaseAfter";

    /**
     * A vas/demand/ path like INVITE_USE below. Both end in a consume or use segment.
     */
    public static final String REFRESH_USE = "vas/demand/refreshConsume";

    /**
     * Second vas/demand/ path. CONFIG_INVITE reads invitation-card settings under taskConfigure/
     * instead.
     */
    public static final String INVITE_USE = "vas/demand/invitationCardUse";

    /**
     * Opens a long recruitment/ block. Most of it sits under recruitment/talents/ or
     * recruitment/company/.
     */
    public static final String POSITION_CATEGORY_FIND = "recruitment/position/category/getPositionList";
    /**
     * Read path of the work-experience set. The delete, add and update paths follow after
     * POSITION_TIPS.
     */
    public static final String WORK_EXPERIENCE_FIND = "recruitment/talents/work/experience/getByUserId";
    /**
     * Holds the same path as PUBLISH_POSITION_STATUS further down. Both names give one string.
     */
    public static final String POSITION_TIPS = "recruitment/company/positionTips/tips";

    /**
     * Work-experience delete. With the add and update below and the find above, all four sit under
     * recruitment/talents/work/experience/.
     */
    public static final String WORK_EXPERIENCE_DELETE = "recruitment/talents/work/experience/delete";
    /**
     * Add path of the work-experience set; update follows directly.
     */
    public static final String WORK_EXPERIENCE_ADD = "recruitment/talents/work/experience/add";
    /**
     * Update path of the work-experience set; it completes the four work-experience paths.
     */
    public static final String WORK_EXPERIENCE_UPDATE = "recruitment/talents/work/experience/update";
    /**
     * Project experience has add, delete and update paths here but no read path, unlike the work
     * and education sets.
     */
    public static final String PROJECT_EXPERIENCE_ADD = "recruitment/talents/project/experience/add";
    /**
     * Delete path of the project-experience set.
     */
    public static final String PROJECT_EXPERIENCE_DELETE = "recruitment/talents/project/experience/delete";
    /**
     * Update path of the project-experience set.
     */
    public static final String PROJECT_EXPERIENCE_UPDATE = "recruitment/talents/project/experience/update";
    /**
     * Education experience has update, add, find and delete paths, all under
     * recruitment/talents/education/experience/.
     */
    public static final String EDUCATION_EXPERIENCE_UPDATE = "recruitment/talents/education/experience/update";
    public static final String EDUCATION_EXPERIENCE_ADD = "recruitment/talents/education/experience/add";
    /**
     * Ends in getByUserId, the same tail as the other read paths of this block.
     */
    public static final String EDUCATION_EXPERIENCE_FIND = "recruitment/talents/education/experience/getByUserId";
    public static final String EDUCATION_EXPERIENCE_DELETE = "recruitment/talents/education/experience/delete";
    /**
     * Holds the same path as TALENT_ATTACH_FIND a few entries below.
     */
    public static final String TALENTS_ATTACH_GETBYUSERID = "recruitment/talents/attach/getByUserId";
    /**
     * Holds the same path as BASIC_INFO_FIND further down.
     */
    public static final String TALENTS_BASIC_GETBYUSERID = "recruitment/talents/basic/getByUserId";
    /**
     * Not the same path as TALENT_INFO near the top, which ends in getTalentsByUserId under the
     * same summary/ branch.
     */
    public static final String TALENTS_SUMMARY_GETBYUSERID = "recruitment/talents/summary/getByUserId";
    /**
     * Also under the summary/ branch, as is HAS_PRIMARY_RESUME further down.
     */
    public static final String ADD_TALENTS_SUMMARY_INFO = "recruitment/talents/summary/addTalentsSummaryInfo";
    /**
     * Add path of the attach set; delete, update and find follow directly.
     */
    public static final String TALENT_ATTACH_ADD = "recruitment/talents/attach/add";
    public static final String TALENT_ATTACH_DELETE = "recruitment/talents/attach/delete";
    public static final String TALENT_ATTACH_UPDATE = "recruitment/talents/attach/update";
    /**
     * Same path as TALENTS_ATTACH_GETBYUSERID, so the attach set has two names for its read path.
     */
    public static final String TALENT_ATTACH_FIND = "recruitment/talents/attach/getByUserId";
    /**
     * 简历解析及解析结果
     */
    public static final String PARSE_RESUME = "recruitment/talents/resume/parseResume";
    /**
     * Falls under the resume-parse note above, together with PARSE_RESUME. The path ends in
     * getParseResumeResult beside that one's parseResume.
     */
    public static final String PARSE_RESUME_RESULT = "recruitment/talents/resume/getParseResumeResult";
    /**
     * Sits under recruitment/talents/quality/, not under resume/ like the two parse paths.
     */
    public static final String QUERY_RESUME_QUALITY_LIST = "recruitment/talents/quality/list";

    /**
     * Lives under configure/ rather than recruitment/, although it is placed inside the talent
     * block.
     */
    public static final String TALENT_FILTER = "configure/agility/search";

    /**
     * Basic info has add, find and update paths here but no delete path.
     */
    public static final String BASIC_INFO_ADD = "recruitment/talents/basic/add";
    public static final String BASIC_INFO_FIND = "recruitment/talents/basic/getByUserId";
    public static final String BASIC_INFO_UPDATE = "recruitment/talents/basic/update";
    /**
     * Social info has add here, with delete and update after the advantage paths, and no read
     * path.
     */
    public static final String SOCIAL_ADD = "recruitment/talents/social/add";
    /**
     * Advantage info has update, add and find paths but no delete path.
     */
    public static final String ADVANTAGE_UPDATE = "recruitment/talents/advantage/update";
    public static final String ADVANTAGE_ADD = "recruitment/talents/advantage/add";
    public static final String ADVANTAGE_FIND = "recruitment/talents/advantage/getByUserId";
    public static final String SOCIAL_DELETE = "recruitment/talents/social/delete";
    public static final String SOCIAL_UPDATE = "recruitment/talents/social/update";
    /**
     * Adds a certificate under recruitment/talents/. QUERY_CERTIFICATE_LIST below reads from
     * recruitment/certificate/lab/, a different branch.
     */
    public static final String CERTIFICATE_ADD = "recruitment/talents/certificate/add";
    public static final String QUERY_CERTIFICATE_LIST = "recruitment/certificate/lab/getCertificateList";
    /**
     * Job expectations have add, update, find, delete and detail paths; find and detail are two
     * different read paths.
     */
    public static final String JOB_EXPECTATIONS_ADD = "recruitment/talents/job/expectations/add";
    public static final String JOB_EXPECTATIONS_UPDATE = "recruitment/talents/job/expectations/update";
    public static final String JOB_EXPECTATIONS_FIND = "recruitment/talents/job/expectations/getByUserId";
    public static final String JOB_EXPECTATIONS_DELETE = "recruitment/talents/job/expectations/delete";
    public static final String JOB_EXPECTATIONS_DETAIL = "recruitment/talents/job/expectations/detail";

    /**
     * A recruitment/recruit/ path, like GET_CITY_INFO and the call-record paths further down.
     */
    public static final String ALL_REGION_GROUP = "recruitment/recruit/listAllRegionGroup";

    /**
     * Differs from COMPANY_DISPLAYBYORDER below by the by inside the segment and by the /v2 that
     * only the second carries.
     */
    public static final String COMPANY_DISPLAYORDER = "my/enterprise/company/displayorder";
    public static final String COMPANY_DISPLAYBYORDER = "my/enterprise/company/displaybyorder/v2";

    /**
     * The only u/ecrm/ path here. GET_CITY_INFO further down is a recruitment/ path with a similar
     * name.
     */
    public static final String GET_COMPANY_CITY_INFO = "u/ecrm/region/info";
    /**
     * Carries its version inside the last segment as bindListV2, not as a separate /v2 segment.
     */
    public static final String USECENTER_BINDLIST = "my/enterprise/employercenter/bindListV2";
    public static final String ENTERPRISE_MANAGEMENT = "my/enterprise/enterprise/management";

    /**
     * Starts the corporate/butler/dynamics/v2/ group. All five of its paths carry the same v2
     * segment.
     */
    public static final String ENTER_DYNAMIC_IGNORE = "corporate/butler/dynamics/v2/ignoreDynamics";
    public static final String ENTER_DYNAMIC_ONECLICK = "corporate/butler/dynamics/v2/oneClickIgnore";
    public static final String ENTER_DYNAMIC_READ = "corporate/butler/dynamics/v2/batchReadDynamics";
    /**
     * Reads the paged dynamics list. COMPANY_STATUS_LIST further down reads dynamics under
     * my/enterprise/ instead.
     */
    public static final String ENTER_DYNAMIC_QUERY = "corporate/butler/dynamics/v2/page/query";
    public static final String ENTER_DYNAMIC_CATEGORYS = "corporate/butler/dynamics/v2/getCategorys";

    public static final String ENTER_QUERY_CODE = "my/enterprise/query/code";
    public static final String ENTER_ORDER_LIST = "my/enterprise/order/list";
    public static final String ENTER_INDEX_TIPS = "my/enterprise/index/tips";
    /**
     * The capital T in Tree is part of the path and has to stay as written.
     */
    public static final String ENTERPRISE_QUERY_TREE = "my/enterprise/query/Tree";
    public static final String ENTERPRISE_SUB_DEPARTMENT = "my/enterprise/sub/department";
    public static final String ENTERPRISE_TRANSFER_ORGANIZETION = "my/enterprise/transfer/organization";
    public static final String ENTERPRISE_QUERY_DEPARTMENT_BY_NAME = "my/enterprise/query/departmentbyname";
    public static final String ENTERPRISE_SEARCH_MEMBERNAME = "my/enterprise/search/membername";
    public static final String WAIT_DO_LIST = "my/enterprise/todo/query";
    public static final String WAIT_DO_IGNORE = "my/enterprise/todo/ignore";

    public static final String RISK_TIP_IGNORE = "my/enterprise/risk/ignore";
    public static final String RISK_TIP_LIST = "my/enterprise/risk/query";


    /**
     * Starts the member group under my/enterprise/: add, get info, edit info, delete, and get and
     * edit notes.
     */
    public static final String ENTERPRISE_ADD_MEMBERS = "my/enterprise/add/members";
    public static final String ENTERPRISE_GETMEMBERS_INFO = "my/enterprise/getmembers/info";
    /**
     * Lacks the ENTERPRISE_ prefix of its neighbours, although its path is under my/enterprise/.
     */
    public static final String EDITMEMBERS_INFO = "my/enterprise/editmembers/info";
    public static final String DELETE_MEMBERS = "my/enterprise/delete/members";
    public static final String ENTERPRISE_GETMEMBER_NOTES = "my/enterprise/getmembers/notes";
    public static final String ENTERPRISE_EDITMEMBERS_NOTES = "my/enterprise/editmembers/notes";


    /**
     * The shortest my/enterprise/ path, ending in a bare get.
     */
    public static final String ENTERPRISE_CARD_INFO = "my/enterprise/get";

    public static final String ENTERPRISE_APPLY = "my/enterprise/apply/encom";
    /**
     * Reads dynamics under my/enterprise/, apart from the corporate/butler/dynamics/v2/ group
     * above.
     */
    public static final String COMPANY_STATUS_LIST = "my/enterprise/dynamics/query";
    /**
     * Ends in nonPermissions/view, while CHECK_PERMISSION below ends in view/permission. The two
     * are easy to confuse.
     */
    public static final String PERMISSION_COFIG = "my/enterprise/nonPermissions/view";
    public static final String CHECK_PERMISSION = "my/enterprise/view/permission";
    public static final String DYNAMICS_STATISTICS = "my/enterprise/data/statistics";
    public static final String BIND_ENTERPRISE_LIST = "my/enterprise/bind/enterprises";
    /**
     * Ends in bind/status, not the bind/company/status of ENTER_BIND_STATU.
     */
    public static final String CHECK_BIND_ENTER = "my/enterprise/bind/status";
    /**
     * Ends in bind/bind. The bind/apply path held by ENTER_BIND_APPLY is a different call.
     */
    public static final String BIND_ENTER = "my/enterprise/bind/bind";
    public static final String OHTERS_ERAD = "my/enterprise/others";
    public static final String ENTERPRISE_DETAIL_INFO = "my/enterprise/index";
    public static final String ENTERPRISE_PDF = "my/enterprise/down/provePdfFile";
    /**
     * Sits under my/enterprise/, apart from LOOKTM_DEAL_ADDCHANCE and COMMIT_CHANCE, which sit
     * under chanceapi/ and chance/ocrm/.
     */
    public static final String ENTERPRISE_PUB_CHANCE = "my/enterprise/pub/chance";


    public static final String DEMAND_BACKUP = "task/demand/backOptionSevProvider";
    public static final String DEMAND_BID = "task/demand/demandBid";
    /**
     * The path ends in readyOrder under task/demand/; the name says pay.
     */
    public static final String DEMAND_PAY = "task/demand/readyOrder";

    /**
    *抢单
     */
    public static final String AUTH_PART_SKILL = "task/robPartTask";
    /**
     * Shares the grab-order note with AUTH_PART_SKILL above. This one is robTask and that one
     * robPartTask, both directly under task/.
     */
    public static final String AUTH_OUT_SOURCE_SKILL = "task/robTask";

    /**
     * A rankList/ path kept apart from the rankList/ group above.
     */
    public static final String BRAND_INSERT_FLOOR = "rankList/thrust";

    // 点击广告统计
    public static final String ADV_CLICK_V2 = "fast50/commercial/ad/hits/v2";

    /**
     * Ends in task/pub/version. SERVICE_VERSION near the top is fast50/boss/version, a different
     * path.
     */
    public static final String PUB_VRSION = "task/pub/version";

    /**
     * Talent page search under recruitment/search/. The position search below, SEARCH_SUGGEST and
     * QUERY_COMPANY_DETAIL share this branch.
     */
    public static final String SEARCH_TALENT_PAGE = "recruitment/search/talents/page";

    public static final String SEARCH_POSITION_PAGE = "recruitment/search/position/page";

    /**
     * Base form; CONFIG_PUB_V2 adds V2 to the last segment instead of as its own segment.
     */
    public static final String CONFIG_WIN_PUB = "configure/win/pub";
    public static final String CONFIG_PUB_V2 = "configure/win/pubV2";

    /**
     * IM接口
     *
     **/
    public static final String IS_RELATION = "recruitment/recruit/call/getRelationRecord";
    /**
     * Under chance/ocrm/. CREATE_BATCH below adds a /batch segment to this same path.
     */
    public static final String COMMIT_CHANCE = "chance/ocrm/create";
    public static final String IM_PERMISSION = "im/mix/getContactPermission";
    /**
     * The batch form of COMMIT_CHANCE, with one extra segment.
     */
    public static final String CREATE_BATCH = "chance/ocrm/create/batch";
    /**
     * Call-record list under recruitment/recruit/call/; the count path follows with the same stem.
     */
    public static final String CALL_GETCALLRECORDLIST = "recruitment/recruit/call/getCallRecordList";
    public static final String CALL_GETCALLRECORD_COUNT = "recruitment/recruit/call/getCallRecordCount";
    /**
     * Uses the tim/ root. GET_UNREAD_MSG further up counts unread letters under letter/ instead.
     */
    public static final String IM_GET_UNREAD_MSG = "tim/getC2cUnreadMsgNum";
    /**
     * Pairs with IM_CONTACT_INFO below: edit and get of user contact under fast50/tim/.
     */
    public static final String IM_EIDT_CONTACT = "fast50/tim/editUserContact";
    public static final String IM_CONTACT_INFO = "fast50/tim/getUserContactInfo";
    /**
     * One of several recruitment/userApi/ paths in this IM block, alongside the type, portrait and
     * remark paths.
     */
    public static final String IM_GET_CONTACT_LIST = "recruitment/userApi/queryContactList";
    public static final String IM_GET_LAST_SCENE = "recruitment/sessionApi/getLast";
    public static final String IM_GET_CUSTOMER_LIST = "fast50/tim/getCustomerList";
    /**
     * An im/mix/ path, while the customer list just above is under fast50/tim/.
     */
    public static final String IM_GET_CUSTOMER_INFO = "im/mix/getCustomerSeatByTid";
    public static final String IM_GET_TOOL = "im/mix/getToolBarNewForm";
    /**
     * Transfer-log list under tim/. IM_TRANSFER further down moves a customer under fast50/tim/,
     * and IM_KEFU_TRANS under im/mix/.
     */
    public static final String IM_GET_TRANSFER_LOG_LIST = "tim/getCustomerTransferLogList";
    public static final String IM_GET_BOSSID = "tim/getUserIdByBossId";
    public static final String IM_GET_TYPE = "recruitment/userApi/getIMInfo";
    /**
     * Get half of the portrait pair; the set path follows.
     */
    public static final String IM_GET_PORTRAIT = "recruitment/userApi/getPortrait";
    public static final String IM_SET_PORTRAIT = "recruitment/userApi/setPortrait";
    /**
     * Get half of the remark pair; the set path follows.
     */
    public static final String IM_GET_REMARK = "recruitment/userApi/getRemark";
    public static final String IM_SET_REMARK = "recruitment/userApi/setRemark";
    public static final String IM_GET_EVAL = "fast50/tim/getUserEvaluateList";
    /**
     * Under fast50/tim/. IM_SELLER_INFO further down ends in getServicePanel under the same
     * prefix.
     */
    public static final String IM_GET_PANEL = "fast50/tim/getEmployerPanel";
    public static final String IM_GET_NEEDS_LIST = "im/mix/getDemandList";
    /**
     * First of three im/ card-sending paths: task, order and shop.
     */
    public static final String IM_SEND_TASK_CARD = "im/sendTaskCardMsg";
    public static final String IM_SEND_ORDER_CARD = "im/sendOrderCardMsg";
    public static final String IM_SEND_SHOP_CARD = "im/sendShopCardMsg";
    /**
     * The path names an active special customer-seat list; no segment of it says wechat.
     */
    public static final String IM_GET_WECHAT_LIST = "im/mix/getImActiveSpecialCustomerSeatList";
    public static final String IM_GET_THEME = "im/mix/getImTheme";
    /**
     * Reads common words by user id. The next path reads them by role, and the four after it add,
     * push, delete and update them.
     */
    public static final String IM_GET_WORDS = "im/mix/getCommonWordsByUserId";
    public static final String IM_GET_COMMON_WORD = "im/mix/getAuthorityCommonWordsByRole";
    public static final String IM_ADD_WORD = "im/mix/addCommonWords";
    public static final String IM_PUSH_WORD = "im/mix/pushCommonWords";
    public static final String IM_DEL_WORD = "im/mix/deleteCommonWords";
    public static final String IM_EDIT_WORD = "im/mix/updateCommonWords";
    public static final String IM_PHONE_STATE = "im/mix/getPhoneBtnStatus";
    /**
     * Holds the same path as TASK_DEMAND_INVITESEVPROVIDER further up.
     */
    public static final String IM_SEND_CARD_DEMAND = "task/demand/inviteSevProvider";
    public static final String IM_GET_KEYS = "im/mix/getKeys";
    /**
     * Pairs with IM_KEFU_TRANS under im/mix/.
     */
    public static final String IM_KEFU_LIST = "im/mix/searchCustomerList";
    public static final String IM_KEFU_TRANS = "im/mix/csTransform";
    public static final String IM_TRANSFER = "fast50/tim/transferCustomer";
    public static final String IM_CHECK_BLACK = "user/blacklist/checkBlacklist";
    /**
     * Sits under recruitment/talents/basic/, the same branch as the basic-info add, find and
     * update paths.
     */
    public static final String IM_GET_TALENT_INFO = "recruitment/talents/basic/queryTalentsBasicByHr";
    public static final String SEND_CUSTOPN_CARD_MSG = "recruitment/messageApi/customCardMessage";
    /**
     * Ends an office works order; IM_START_GD below starts one under the same fast50/tim/ prefix.
     */
    public static final String IM_END_GD = "fast50/tim/overOfficeWorksOrderCommit";
    public static final String IM_LIST_GD = "fast50/tim/listOfficeCustomerEvaluate";
    public static final String IM_START_GD = "fast50/tim/staOfficeWorksOrderCommit";
    /**
     * A fast50/service/ path placed inside the IM block.
     */
    public static final String IM_TAB_CATEGORY = "fast50/service/getServiceCategoryList";
    public static final String IM_SELLER_INFO = "fast50/tim/getServicePanel";
    public static final String IM_SEND_GD = "fast50/tim/sendCategoryCustomCard";
    /**
     * Holds the same path as IM_WECHAT further up.
     */
    public static final String IM_MIX_WECHAT = "im/mix/wechat";
    public static final String IM_MIX_SENDQRCODE = "im/mix/sendQrCode";
    public static final String IM_GET_TARGET_INFO = "im/mix/getTargetInfo";
    /**
     * List form of IM_GET_TARGET_INFO just above.
     */
    public static final String IM_GET_TARGET_INFOLIST = "im/mix/getTargetInfoList";
    /**
     * Under imConfig/, like POP_CONFIG and the chat and news config paths further down.
     */
    public static final String IMCONFIG_HIDE_TIPS = "imConfig/hide/tips";
    /**
     * Starts with a slash where most paths here do not, so any base joined to it is followed by
     * that slash.
     */
    public static final String SEND_EMP_MSG_CODE = "/recruitment/company/employee/sendEmpMsgCode";
    public static final String IM_EVALUATE_CUSTOMER = "fast50/tim/evaluateOfficeCustomer";
    /**
     * Under tim/. IM_FINISH_SESSION below ends a session under fast50/tim/ instead.
     */
    public static final String IM_CLOSE_SESSION ="tim/closeSession";
    public static final String IM_FINISH_SESSION ="fast50/tim/finishSession";
    public static final String IM_ENTERPISE_NAMEBY_TIDS ="im/mix/getEnterpriseNameByTids";
    /**
     * my/enterprise/order/infos, not the order/list path held by ENTER_ORDER_LIST.
     */
    public static final String ORDER_ENTERS = "my/enterprise/order/infos";
    public static final String CHECK_ORDER_NOFINISH ="order/noFinishedOrder";
    /**
     * Edits the privacy number. The next path sends its code; both end in New or code under
     * privacy/.
     */
    public static final String COUNSULT_PRIVATE_PHONE_CHANGE_POST = "privacy/editPrivacyNumNew";
    public static final String COUNSULT_VERIFY_CODE_GET = "privacy/privacyNumSendCode";

    /**
     * Reads one evaluation; MODIFY_EVALUATE below edits it.
     */
    public static final String GET_EVALUATE_DETAIL =  "evaluation/queryEvaluationNByPK";
    public static final String MODIFY_EVALUATE = "evaluation/editEvaluation";

    /**
     * The name says add, while the path is evaluation/myList.
     */
    public static final String USER_ADD_EVALUATE = "evaluation/myList";
    public static final String USER_TOBE_EVALUATE = "evaluation/unEvaluatedOrder";

    public static final String SERVICE_EVAL_LIST = "evaluation/service/query";
    /**
     * Ends in createAdd, separate from SERVICE_USER_EVALUATE's createEvaluation.
     */
    public static final String ADD_EVALUATE = "evaluation/createAdd";
    public static final String EVALUATION_RECOMMEND = "evaluation/recommend";
    public static final String EVALUATION_SERVICE_IMPRESSION = "evaluation/service/impress";
    public static final String SERVICE_USER_EVALUATE = "evaluation/createEvaluation";

    /**
     * One path covers both save and update of buyer info.
     */
    public static final String SAVA_BUYER_INFO = "user/saveOrUpdateBuyerInfo";

    /**
     * 地址配置
     * ******/
    public static final String ADD_EMP_ADDRESS =  "recruitment/comemp/address/addEmpAddress";
    /**
     * List counterpart of ADD_EMP_ADDRESS under recruitment/comemp/address/.
     */
    public static final String  QUERY_EMP_ADDRESS_LIST =  "recruitment/comemp/address/queryEmpAddressList";

    public static final String CHAT_INFO =  "shop/getShopChatStatus";

    public static final String RECOMMEND_RESUME_BY_POSITION  = "recruitment/recommend/recommendResumeByPosition";
    /**
     * Holds the same path as POSITION_DISLIKE_REASON_LIST further down.
     */
    public static final String DISLIKE_REASON_LIST = "task/demand/queryIgnoreReasons";
    public static final String SUBMIT_REASON  = "task/demand/IgnoreDemandSeller";
    public static final String GET_BENEFITS  = "configure/register/subject";

    /**
     * Under playlet/pd/, with DRAMA_RECOMMEND; PD_DETAILS near the top is under content/pd/
     * instead.
     */
    public static final String DRAMA_CONFIG = "playlet/pd/getTabConfig";
    public static final String DRAMA_RECOMMEND = "playlet/pd/getSearchConfig";
    public static final String PLINFO_INTERLUDE = "plinfo/interlude";

    public static final String SEARCH_SUGGEST =  "recruitment/search/suggest";
    /**
     * Under privacy/, beside the privacy-number edit and code paths above.
     */
    public static final String PRIVACY_GET_PHONE = "privacy/getContactPhone";
    /**
     * Under push/info/. PUSH_INFO_SET is under fast50/push/info/ instead.
     */
    public static final String PUSH_LOG =  "push/info/addUserVisitLog";
    /**
     * 推送设置、推送统计
     */
    public static final String PUSH_INFO_SET = "fast50/push/info/set/";
    /**
     * Like PUSH_INFO_SET, it ends with a slash, so whatever is appended follows directly as a new
     * segment.
     */
    public static final String PUSH_INFO_STATISTICS = "fast50/push/statistic/";
    public static final String  HAS_PRIMARY_RESUME =  "recruitment/talents/summary/has/primary/resume";
    public static final String   QUERY_POSITION_HOLD  = "recruitment/company/position/queryPositionHold";
    public static final String   QUERY_NO_PASS  = "recruitment/company/position/remindAssistant/queryNoPass";
    /**
     * Holds the same task/demand/ path as DISLIKE_REASON_LIST.
     */
    public static final String   POSITION_DISLIKE_REASON_LIST = "task/demand/queryIgnoreReasons";
    /**
     * Add path of relation records; UPDATE_RELATION below updates them.
     */
    public static final String ADD_RELATION = "recruitment/relation/record/add";
    public static final String GET_POSITION_COUNT = "recruitment/relation/record/getPositionCount";
    /**
     * Attention records have add, delete and a searchIsAttention check.
     */
    public static final String ADD_ATTENTION = "recruitment/attention/record/add";
    public static final String DELETE_ATTENTION = "recruitment/attention/record/delete";
    public static final String SEARCH_ATTENTION = "recruitment/attention/record/searchIsAttention";
    public static final String UPDATE_RELATION = "recruitment/relation/record/update";
    public static final String LABEL_CATEGORY_LAB_FIND = "recruitment/label/category/lab/getByPositionId";

    /**
     * Under user/blacklist/, like IM_CHECK_BLACK.
     */
    public static final String IM_BANNED = "user/blacklist/checkBannedByUserId";

    public static final String UPDATE_USER_SUMMARY =  "user/manager/updateUserSelfInfo";
    /**
     * Shares app/icons/overall/ with APP_POPUP below.
     */
    public static final String APP_ICONS_OVERALL_WINDOW = "app/icons/overall/window";
    public static final String APP_POPUP = "app/icons/overall/popup";


    /**
     * Under vas/product/, not the vas/user/ of the balance paths.
     */
    public static final String USER_PROP_PACKAGE = "vas/product/list";
    public static final String ZMN_SHOP_ID = "zmn/shop/zmnUserIds";
    /**
     * Starts a gold/ group; the reward-video pair at its end shares gold/rewardVideo/.
     */
    public static final String GOLD_INFO = "gold/widget/queryInfo";
    public static final String GOLD_BANNER = "gold/bannerEnter";
    public static final String GOLD_POPUP = "gold/incentive/popup";
    public static final String GOLD_ACTIVE = "gold/content/activity";
    /**
     * The hyphen in treasure-box is part of the path.
     */
    public static final String GOLD_BOX = "gold/treasure-box/eligibility";
    public static final String  GOLD_ABANDON = "gold/incentive/abandon";
    /**
     * Pairs with REWARD_CALLBACK under gold/rewardVideo/.
     */
    public static final String REWARD_READY = "gold/rewardVideo/ready";
    public static final String REWARD_CALLBACK = "gold/rewardVideo/callback";

    /**
     * Under fast50/letter/, while GET_ALL_NOTICE and the other letter paths use letter/ with no
     * fast50/ prefix.
     */
    public static final String GET_PUSH_LIST = "fast50/letter/handLogs";
    public static final String GET_HD_PUSH_LIST = "fast50/letter/getHdAndTsMsg";
    public static final String GET_RELATION_LIST = "fast50/user/getAmbassadorRelationList";
    /**
     * Ends in getUseBaseInfo under recruitment/user/. PARTJOB_USERINFO ends in getUserBaseInfo
     * under partjob/.
     */
    public static final String GET_USE_BASE_INFO = "recruitment/user/getUseBaseInfo";

    /**
     * Its update path and the status query below do not mirror each other's names.
     */
    public static final String IM_UPDATE_CUSTOME_SEAT_STATUS = "im/mix/updateReceptionCustomSeatStatus"; // 服务者状态修改
    public static final String IM_NOW_CUSTOME_STATUS = "im/mix/getNowCustomStatus"; // 服务者状态查询


    /**
     * A fast50/qq/ path, the only one with that prefix here.
     */
    public static final String IM_STATISTICS = "fast50/qq/countQdPv";
    public static final String IM_CHAT_CONFIG = "imConfig/pop/chatPeople";

    /**
     * Under imConfig/news/, apart from the imConfig/pop/ path above.
     */
    public static final String IM_NEWS_NOPEOPLE = "imConfig/news/noPeople";

    /**
     * Under fast50/tim/, like the other session and customer paths.
     */
    public static final String IM_UNREAD_PUSH = "fast50/tim/pushUnReadMessage";

    /**
     * Pairs with LIST_COMMENT under note/comment/: add and get.
     */
    public static final String SAVE_COMMENT = "note/comment/addNoteComment";

    public static final String LIST_COMMENT = "note/comment/getNoteComments";

    /**
     * Ends in queryCompanyInfo. The two constants after it hold the BySelf form.
     */
    public static final String  QUERY_COMPANY_INFO_DETAIL = "recruitment/company/queryCompanyInfo";

    /**
     * Holds the same path as QUERY_COMPANY_INFO_BY_SELF directly below.
     */
    public static final String  QUERY_COMPANY_INFO_DETAIL_SELF = "recruitment/company/queryCompanyInfoBySelf";
    public static final String  QUERY_COMPANY_INFO_BY_SELF = "recruitment/company/queryCompanyInfoBySelf";
    /**
     * A fastService/ path placed among recruitment paths.
     */
    public static final String  SEARCH_DETAIL = "fastService/detail";
    public static final String QUERY_COMPANY_POSITION_DETAIL = "recruitment/company/position/queryComPositDetail";
    /**
     * Under recruitment/search/company/. QUERY_ENTERPRISE_DETAIL further down uses
     * recruitment/enterprise/search.
     */
    public static final String  QUERY_COMPANY_DETAIL = "recruitment/search/company/detail";

    public static final String QUERY_HR_ACTIVE = "recruitment/company/employee/queryHrActive";

    /**
     * Under shop/. IN_SHOP uses openShop/info instead.
     */
    public static final String  OPEN_SHOP = "shop/getOpenShopProcess";

    /**
     * Base form of ACTIVITY_WORKBUTLER_V2, which adds a /v2 segment.
     */
    public static final String   USER_CENTER_MANAGER = "activity/workButler";
    /**
     * A standardService/get/ path, like STANDARDSERVICE_GET_SERVICEDETAILINFO.
     */
    public static final String   CHECK_SERVICE = "standardService/get/serviceStandardization";
    /**
     * Shares recruitment/cms/ with RECRUIT_DEFAULT_AVATARS below.
     */
    public static final String   CMS_QUERY_WRITE_REFERENCE = "recruitment/cms/queryWriteReferenceInfo";

    public static final String   RECRUIT_DEFAULT_AVATARS = "recruitment/cms/queryProfilePhotos";
    /**
     * Under user/industry/. GET_INDUSTRY_LIST is under recruitment/industry/category/.
     */
    public static final String   GET_INDUSTRY = "user/industry/bus";
    public static final String   GET_INDUSTRY_LIST = "recruitment/industry/category/getIndustryList";

    /**
     * 工时追踪详情
     */
    public static final String   WORK_DETAIL_TOP = "timetracker/getTrackerDetail";
    /**
     * Falls under the time-tracking note above, with WORK_DETAIL_TOP, and shares its timetracker/
     * prefix.
     */
    public static final String   WORK_DETAIL_BOTTOM = "timetracker/getNewestFile";


    /**
     * Reads company base info by self; EDIT_COMPANY_BASE_INFO edits it.
     */
    public static final String  QUERY_COMPANY_BASE_INFO_SELF= "recruitment/company/queryComBaseInfoBySelf";
    public static final String  GET_CITY_INFO= "recruitment/recruit/getCityInfo";
    /**
     * Holds the same path as EDIT_COM_BASE_INFO directly below.
     */
    public static final String  EDIT_COMPANY_BASE_INFO = "recruitment/company/editComBaseInfo";
    public static final String  EDIT_COM_BASE_INFO = "recruitment/company/editComBaseInfo";
    /**
     * Add and edit pair for company extends.
     */
    public static final String ADD_COMPANY_EXTENDS = "recruitment/company/extends/addCompanyExtendsInfo";
    public static final String EDIT_COMPANY_EXTENDS = "recruitment/company/extends/editCompanyExtendsInfo";
    /**
     * Under recruitment/company/workenvi/.
     */
    public static final String EDIT_COMPANY_ENV = "recruitment/company/workenvi/editWorkEnvironment";
    /**
     * Edits welfare labels; QUERY_WELFARE_LIST reads the list under recruitment/recruit/welfare/.
     */
    public static final String EDIT_COMPANY_WELFARE = "recruitment/company/welfare/editComWelfareLab";
    public static final String QUERY_WELFARE_LIST = "recruitment/recruit/welfare/queryWelfareList";
    /**
     * Starts the employee paths: edit, edit status and three detail reads, the third being
     * QUERY_COMPANY_EMP_DETAIL_BY_SELF further down.
     */
    public static final String EDIT_COMPANY_EMP = "recruitment/company/employee/editCompanyEmp";
    public static final String EDIT_COMPANY_EMP_STATUS = "recruitment/company/employee/editCompanyEmpStatus";
    public static final String QUERY_COMPANY_EMP_DETAIL = "recruitment/company/employee/queryCompanyEmpDetail";
    public static final String QUERY_COMPANY_EMP_DETAIL_ADMIN = "recruitment/company/employee/queryComEmpDetailByAdmin";
    /**
     * Holds the same path as ADD_LICENSE_INFO directly below. The liense spelling in the path has
     * to stay as written.
     */
    public static final String ADD_LIENSE_INFO = "recruitment/company/liense/addLienseInfo";
    public static final String ADD_LICENSE_INFO = "recruitment/company/liense/addLienseInfo";
    /**
     * Under the same liense/ branch as the add path.
     */
    public static final String LICENSE_OCR_INFO =  "recruitment/company/liense/lienseOCRInfo";
    public static final String ACTIVITY_WORKBUTLER_V2="activity/workButler/v2";
    /**
     * Under recruitment/enterprise/, not recruitment/company/.
     */
    public static final String QUERY_ENTERPRISE_DETAIL = "recruitment/enterprise/search";


    /**
     * Holds the same path as POSITION_TIPS further up.
     */
    public static final String PUBLISH_POSITION_STATUS = "recruitment/company/positionTips/tips";
    public static final String QUERY_COMPANY_EMP_DETAIL_BY_SELF = "recruitment/company/employee/queryCompanyEmpDetailBySelf";
    /**
     * Starts the position paths under recruitment/company/position/.
     */
    public static final String QUERY_COM_POSIT_LIST = "recruitment/company/position/queryComPositList";
    public static final String EDIT_POSITION_STATUS = "recruitment/company/position/editPositionStatus";
    /**
     * Holds the same path as EDIT2_COM_POSITION below.
     */
    public static final String EDIT_POSITION = "recruitment/company/position/editComPosition";
    /**
     * Holds the same path as DELETE_COM_POSITION directly below.
     */
    public static final String DELETE_POSITION = "recruitment/company/position/deleteComPosition";
    public static final String DELETE_COM_POSITION = "recruitment/company/position/deleteComPosition";
    /**
     * Ends in editCompanyPositionMobile, a different path from the editComPosition of
     * EDIT_POSITION.
     */
    public static final String EDIT_COM_POSITION = "recruitment/company/position/editCompanyPositionMobile";
    public static final String ADD_COM_POSITION = "recruitment/company/position/addComPosition";
    /**
     * Holds the same path as EDIT_POSITION above.
     */
    public static final String EDIT2_COM_POSITION = "recruitment/company/position/editComPosition";
    /**
     * Under configure/user/. RECRUIT_DEFAULT_AVATARS is under recruitment/cms/.
     */
    public static final String GET_AVATARS = "configure/user/getAvatars";


    /**
     * app/icons/communal, apart from the app/icons/overall/ pair.
     */
    public static final String  PRO_ICON_CONFIG="app/icons/communal";

    /**
     * Starts the my/enterprise/app paths.
     */
    public static final String MY_APPS_ALL = "my/enterprise/app/module/relate/apps/all";
    public static final String MY_APP_ADD = "my/enterprise/app/add";
    /**
     * Clears and reads update counts under my/enterprise/app/update/.
     */
    public static final String MY_APP_CLEAR_NEW = "my/enterprise/app/update/clear";
    public static final String MY_APP_GET_NEW = "my/enterprise/app/update/num";
    public static final String MY_APP_YCZ_GUID = "my/enterprise/module/guide";
    /**
     * Under corporate/butler/apply/, not my/enterprise/ like its neighbours.
     */
    public static final String MY_APP_PERMISSION = "corporate/butler/apply/manage/permission";
    /**
     * Adds permissions under my/enterprise/permissions/.
     */
    public static final String MY_APP_PERMISSION_ADD = "my/enterprise/permissions/add";
}
