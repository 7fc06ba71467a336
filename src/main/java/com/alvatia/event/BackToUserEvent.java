package com.alvatia.event;

/**
 * Description: 回到用户中心
 **/
public class BackToUserEvent {
}
