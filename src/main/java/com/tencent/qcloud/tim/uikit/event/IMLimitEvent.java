package com.tencent.qcloud.tim.uikit.event;

/**
 * 频控
 */
public class IMLimitEvent {}
