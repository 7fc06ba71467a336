/*
 * Integer codes for jump targets, each naming a destination such as an industry channel, a shop, a
 * service, a case page, a search result page, a ranking or a web page opened without login. All
 * twenty-five values are distinct. They lie between 5 and 66 with gaps, so a value is mapped to
 * its target by comparing against these constants, not by using it as an index.
 */
package com.alvatia.bundle_basic.industry.config;

/**
 * Holds only static final int constants, which the Java compiler copies into every class that
 * reads them; changing a value here requires recompiling those callers.
 */
public class JumpTypeConfig {

    /**
     * 跳转到行业频道
     */
    public static final int JUMP_TO_CHANNEL = 50;
    /**
     * 跳转特殊服务商列表
     */
    public static final int JUMP_TO_SPECIAL_SERVICE_LIST = 60;
    /**
     * 跳转品牌商店
     */
    public static final int JUMP_TO_BRAND_SHOP = 61;
    /**
     * 跳转井井动态
     */
    public static final int JUMP_TO_QU_JING_DYNAMIC = 62;
    /**
     * 直播回看
     */
    public static final int JUMP_TO_LIVE_REPLY = 63;
    /**
     * 直播预告
     */
    public static final int JUMP_TO_LIVE_FORESHOW = 64;
    /**
     * 进入案例
     */
    public static final int JUMP_TO_CASE_INDEX = 65;
    /**
     * 进入特殊排行
     */
    public static final int JUMP_TO_SPECIAL_RANK = 66;
    /**
     * 跳转 作者详情页面
     */
    public static final int JUMP_TO_COMMUNITY = 34;
    /**
     * 跳转 大分类
     */
    public static final int JUMP_TO_ALL_CLASSIFICATION = 28;
    /**
     * 跳转 微案例搜索（分类）
     */
    public static final int JUMP_TO_SEARCH_CASE_CATEGORY = 39;
    /**
     * 跳转 微案例搜索（关键字）
     */
    public static final int JUMP_TO_SEARCH_CASE_KEYWORD = 40;
    /**
     * 跳转 微案例搜索（全部分类）
     */
    public static final int JUMP_TO_ALL_CATEGORY = 41;
    /**
     * 跳转 微案例详情页面
     */
    public static final int JUMP_TO_CASE_DETAIL = 30;
    /**
     * 跳转 订单详情页面
     */
    public static final int JUMP_TO_ORDER_INFO = 29;
    /**
     * 跳转 其他
     */
    public static final int JUMP_TO_ORHER = 15;
    /**
     * 跳转 发布需求页
     */
    public static final int JUMP_TO_SEND = 16;
    /**
     * 跳转 评价排名
     */
    public static final int JUMP_TO_RANKING_LIST = 17;

    /**
     * 跳转到服务搜索结果页
     */
    public static final int JUMP_TO_SERVICE_SEARCH_RESULT = 8;
    /**
     * 跳转到店铺搜索结果页
     */
    public static final int JUMP_TO_SHOP_SEARCH_RESULT = 9;
    /**
     * 跳转到指定服务
     */
    public static final int JUMP_TO_SPECIFIED_SERVICE = 5;
    /**
     * 跳转到指定店铺
     */
    public static final int JUMP_TO_SPECIFIED_SHOP = 6;
    /**
     * 跳转到服务分类列表页
     */
    public static final int JUMP_TO_SPECIFIED_SERVICE_CATEGORY_LIST = 11;
    /**
     * 跳转到店铺分类列表页
     */
    public static final int JUMP_TO_SPECIFIED_SHOP_CATEGORY_LIST = 12;
    /**
     * 跳转到网页，不带登陆信息
     */
    public static final int JUMP_TO_WEB_PAGE_NO_LOGIN = 7;
}
