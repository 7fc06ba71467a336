/*
 * Plain JSON data holder with two string ids, a state, an id and a msgKey.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model;

/**
 * 更多服务json对象
 */
public class IMGd {

    public String fOpenId;

    public String tOpenId;

    public int state;

    public int id;

    public String msgKey;
}
