package com.alvatia.event;

/**
 * Description: 选择团队成员
 **/
public class ApplyEnterEvent {
}
