/*
 * Public-field holder for two ids, a type, and two text values.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

/**
 * 拨打电话
 */
public class MessageObj {

    public String userId;
    public String openId;
    public String type;
    public String center;
    public String desc;
}
