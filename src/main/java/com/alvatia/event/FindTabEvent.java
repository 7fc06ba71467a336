/*
 * Holds one public type string, null until assigned by the sender.
 */
package com.alvatia.event;

/**
 * Description: 用于演绎页切换
 */
public class FindTabEvent {
    public String type;
}
