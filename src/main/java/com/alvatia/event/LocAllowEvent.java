package com.alvatia.event;

/**
 * Description: 可获取位置信息
 **/
public class LocAllowEvent {
}
