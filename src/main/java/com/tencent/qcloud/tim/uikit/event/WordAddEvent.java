package com.tencent.qcloud.tim.uikit.event;

/**
 * 保存常用语
 */
public class WordAddEvent {}
