/*
 * Request carrying only an eventTypeId string.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.BaseRequest;

/**
 * UserUnReadNumberRequest
 *
 */
public class UserUnReadNumberRequest extends BaseRequest {
    /**
     * Package-private, so classes in this package can set it directly as well as through the
     * setter.
     */
    String eventTypeId;

    public String getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(String eventTypeId) {
        this.eventTypeId = eventTypeId;
    }
}
