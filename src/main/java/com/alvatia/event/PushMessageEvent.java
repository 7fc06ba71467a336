package com.alvatia.event;

/**
 * A push that arrived while the home screen is in front; shown there as a banner instead of a
 * system notification. TYPE_WEB carries the page url to open.
 */
public class PushMessageEvent {

    public static final int TYPE_NOTICE = 1;
    public static final int TYPE_WEB = 2;

    public int type;
    public String title;
    public String content;
    public String url;
}
