package com.alvatia.event;

/**
 * Description: 打开演绎引导
 **/
public class OpenDramaOutEvent {
}
