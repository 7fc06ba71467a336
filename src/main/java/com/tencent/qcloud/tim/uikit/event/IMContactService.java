package com.tencent.qcloud.tim.uikit.event;

/**
 * 人工客服（超时 被拉黑）
 */
public class IMContactService {}
