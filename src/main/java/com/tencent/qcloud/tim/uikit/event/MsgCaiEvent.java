/*
 * Holds a message key string and a category string, both public.
 */
package com.tencent.qcloud.tim.uikit.event;

/**
 * 踩 消息
 */
public class MsgCaiEvent {

    public String key;
    public String category;
}
