package com.tencent.qcloud.tim.uikit.event;

/**
 * 更多发送消息升级或结束
 */
public class MsgGdOverEvent {}
