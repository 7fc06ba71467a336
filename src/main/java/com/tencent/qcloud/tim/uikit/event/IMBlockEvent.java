package com.tencent.qcloud.tim.uikit.event;

/**
 * 被拉黑
 */
public class IMBlockEvent {}
