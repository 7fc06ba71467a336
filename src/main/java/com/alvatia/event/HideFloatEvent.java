package com.alvatia.event;

/**
 * Description: 隐藏寻找牛人
 **/
public class HideFloatEvent {
}
