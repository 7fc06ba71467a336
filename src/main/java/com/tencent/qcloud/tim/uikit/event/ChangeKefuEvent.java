/*
 * Wraps one IMKefuListResponse.CustomerSeatDTO in a public data field.
 */
package com.tencent.qcloud.tim.uikit.event;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.kefu.IMKefuListResponse;

/**
 * 转接客服信息
 */
public class ChangeKefuEvent {

    public IMKefuListResponse.CustomerSeatDTO data;
}
