package com.tencent.qcloud.tim.uikit.event;

/**
 * 编辑常用语
 */
public class WordEditEvent {}
