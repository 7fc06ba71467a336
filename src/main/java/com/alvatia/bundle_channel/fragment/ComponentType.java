/*
 * Lists the page component kinds, each with an integer code, a string key and a display label. The
 * static lookups scan values() linearly by code or by key: the fromCode and fromEnName lookups
 * throw IllegalArgumentException when nothing matches, while the description lookups return an
 * empty string.
 */
package com.alvatia.bundle_channel.fragment;

public enum ComponentType {
    /**
     * Codes are not in declaration order and are all distinct, from 3 to 19, so each code lookup
     * has at most one match.
     */
    PAGE_CONFIG(18,"page_config","页面设置"),
    TEXT(3,"text","标题文本"),
    LINE(4, "line","辅助分割"),
    IMAGE_TEXT_NAVIGATION(5, "image_text_navigation","图文导航"),
    IMAGE_AD(6, "image_ad","图片广告"),
    CUBE(7, "cube","魔方"),
    SEARCHBAR(8, "searchbar","搜索"),
    VIDEO(9, "video","视频"),
    PUBLISH(10, "publish","发布"),
    SERVICE(11, "service","服务"),
    CONTENT_GROUP(12, "content_group","内容分组"),
    BOTTOM_NAVIGATION(13,"bottom_navigation","底部导航"),
    FIXED_IMAGE(19,"fixedImage","悬浮窗"),
    FOLLOW(14,"follow","关注"),
    SHORT_VIDEO(15,"short_video","短视频"),
    SHORT_PLAY(16,"short_play","短剧"),
    REWARD_CONTEST(17,"reward_contest","悬赏大赛");

    private final int code;
    private final String enName;
    private final String description;

    ComponentType(int code, String enName, String description) {
        this.code = code;
        this.enName = enName;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getEnName() {
        return enName;
    }

    public String getDescription() {
        return description;
    }


    /**
     * For example, fromCode(19) returns FIXED_IMAGE, while fromCode(1) matches nothing and throws.
     */
    public static ComponentType fromCode(int code) {
        for (ComponentType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        throw new IllegalArgumentException("无效组件类型代码：" + code);
    }

    // 根据代码获取描述内容
    public static String getDesc(int code){
        // An unknown code gives an empty string instead of an exception, so getDesc(2) returns "".
        for (ComponentType type : values()) {
            if (type.getCode() == code) {
                return type.getDescription();
            }
        }
        return "";
    }

    // 根据英文名称获取实例
    public static ComponentType fromEnName(String enName) {
        // The match is exact and case-sensitive, so "fixed_image" fails where "fixedImage"
        // succeeds; a null argument matches nothing and throws.
        for (ComponentType type : values()) {
            if (type.getEnName().equals(enName)) {
                return type;
            }
        }
        throw new IllegalArgumentException("无效组件类型英文名称：" + enName);
    }
    // 根据英文名称获取描述内容
    public static String getEnName(String enName){
        // Returns the description, not the key; an unknown key gives an empty string.
        for (ComponentType type : values()) {
            if (type.getEnName().equals(enName)) {
                return type.getDescription();
            }
        }
        return "";
    }

}
