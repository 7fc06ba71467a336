package com.alvatia.event;

/**
 * Description: 消息取消置顶
 * Modify: 使用时要移除原来的
 */
public class MsgClearEvent {
    /**
     * id is public and mutable, and null until the sender assigns it.
     */
    public String id;
}
