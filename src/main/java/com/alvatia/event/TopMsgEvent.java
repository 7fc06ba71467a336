package com.alvatia.event;

/**
 * Description: 消息置顶
 * Modify: 使用时要移除原来的
 */
public class TopMsgEvent {
    /**
     * id is public and mutable, and null until the sender assigns it.
     */
    public String id;
}
