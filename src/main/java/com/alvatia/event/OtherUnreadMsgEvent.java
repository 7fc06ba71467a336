/*
 * Holds one public count field, explicitly started at zero and reassignable.
 */
package com.alvatia.event;

/**
 * Description: 收到大于等于3条平台类消息后，弹框通知C端，下次app冷启动展示至首页我的，提示用户有无ic卡消息
 */
public class OtherUnreadMsgEvent {
    public int count = 0;
}
