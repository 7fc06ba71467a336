/*
 * Holds a count, explicitly zero at start, and an int type, also zero.
 */
package com.alvatia.event;

/**
 * Description: 更新消息数量
 */
public class UpdateImMsgEvent {
    public int count = 0;
    public int type;
}
