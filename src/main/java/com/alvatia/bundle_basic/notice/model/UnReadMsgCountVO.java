/*
 * Unread message count for one event type; UnreadMsgResponse returns its data as a list of these
 * count and type pairs.
 */
package com.alvatia.bundle_basic.notice.model;

/**
 * 未读消息数量
 */
public class UnReadMsgCountVO {
    private int count;
    private int eventTypeId;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(int eventTypeId) {
        this.eventTypeId = eventTypeId;
    }
}
