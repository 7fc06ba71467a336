package com.alvatia.event;

/**
 * Description: 定位获取
 **/
public class OnLocationGetEvent {
}
