/*
 * Holds two category id and name pairs plus a manager id and name, all public strings.
 */
package com.tencent.qcloud.tim.uikit.event;

/**
 * 收到更多发送消息升级或结束
 */
public class SendGdMsgEvent {

    public String category1Id;
    public String managerId;
    public String managerName;
    public String category2Id;
    public String category2Name;
    public String category1Name;
}
