/*
 * Holds one public type string, null until the sender assigns it.
 */
package com.alvatia.event;

/**
 * Description: 首页选项卡发生变化
 **/
public class IndexTabEvent {
    public String type;
}
