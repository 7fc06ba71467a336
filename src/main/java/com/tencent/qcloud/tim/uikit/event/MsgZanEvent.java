/*
 * Same shape as MsgCaiEvent: a public key string and category string.
 */
package com.tencent.qcloud.tim.uikit.event;

/**
 * 赞 消息
 */
public class MsgZanEvent {

    public String key;
    public String category;
}
