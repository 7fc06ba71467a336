/*
 * Request to mark letters as read or deleted. state picks the action, letterIds lists the letters,
 * and eventTypeId is sent alongside them.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.BaseRequest;

import java.util.List;

/**
 * UserReadRequest 已读或删除接口
 */
@SuppressWarnings("rawtypes")
public class UserReadRequest extends BaseRequest {
    public static final int HAVEREADED = 1; // 已读
    public static final int HAVEDELETED = 2; // 删除

    /**
     * Defaults to 0, which matches neither HAVEREADED nor HAVEDELETED. setState accepts any int.
     */
    private int state;
    /**
     * A raw List, so its element type is not fixed here. This is why the rawtypes warning is
     * suppressed on the class.
     */
    private List letterIds;
    private String eventTypeId;

    public String getEventTypeId() {
        return eventTypeId;
    }

    public List getLetterIds() {
        return letterIds;
    }

    public int getState() {
        return state;
    }

    public void setEventTypeId(String eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public void setLetterIds(List letterIds) {
        this.letterIds = letterIds;
    }

    public void setState(int state) {
        this.state = state;
    }

}
