/*
 * String keys naming page block types: carousel images, a four-card row, line icons, a background
 * image, publish task blocks, a trend report, lifecycle, industry and general solutions, and tabs.
 * Each constant is a distinct lowercase string, so comparing keys with equals tells every block
 * type apart.
 */
package com.alvatia.bundle_basic.industry.config;

public class PuzzleType {
    /**
     * 轮播图
     */
    public static final String TYPE_CAROUSEL_IMAGES = "carousel_images";
    /**
     * 四类卡片
     */
    public static final String TYPE_FOUR_CARD = "four_card";
    /**
     * 轮播图下的线型图标
     */
    public static final String TYPE_LINE_ICONS = "line_icons";
    /**
     * 页面背景图和类目色
     */
    public static final String TYPE_BACK_IMG = "back_img";
    /**
     * 发布需求拼块
     */
    public static final String TYPE_PUBLISH_TASK = "publish_task";
    /**
     * Variant of the publish task block with its own distinct string, so a check against
     * TYPE_PUBLISH_TASK does not match it.
     */
    public static final String TYPE_PUBLISH_TASK_MALL = "publish_task_esm";
    /**
     * 趋势报告
     */
    public static final String TYPE_TRADE_REPORT = "trade_report";
    /**
     * 全生命周期
     */
    public static final String TYPE_LIFCYCLE = "lifecycle";
    /**
     * 行业解决方案
     */
    public static final String TYPE_INDUSTRY_SOLUTION = "industry_solution";
    /**
     * 解决方案拼块
     */
    public static final String TYPE_SOLUTION= "solution";
    /**
     * TAB拼块
     */
    public static final String TYPE_TABS = "tabs";



}
