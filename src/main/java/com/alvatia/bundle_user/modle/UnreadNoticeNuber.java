/*
 * Payload carrying a count, an event type id and an unread count, each read and written through a
 * getter and setter.
 */
package com.alvatia.bundle_user.modle;

public class UnreadNoticeNuber {
	private int count;
	private String eventTypeId;
	/**
	 * Kept apart from count, and like count it is 0 until it is set.
	 */
	private int unreadCount;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getEventTypeId() {
		return eventTypeId;
	}

	public void setEventTypeId(String eventTypeId) {
		this.eventTypeId = eventTypeId;
	}

	public int getUnreadCount() {
		return unreadCount;
	}

	public void setUnreadCount(int unreadCount) {
		this.unreadCount = unreadCount;
	}

}
