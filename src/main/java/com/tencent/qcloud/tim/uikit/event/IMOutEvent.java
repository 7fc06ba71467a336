package com.tencent.qcloud.tim.uikit.event;

/**
 * 超时主动踢出
 */
public class IMOutEvent {}
