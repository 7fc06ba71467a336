/*
 * Request that acts on all messages of one event type at once. Its deal type defaults to 1 and its
 * registration time defaults to an empty string.
 */
package com.alvatia.bundle_basic.notice.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("letter/dealMsgByType")
public class ReadAllNoticeRequest extends ZbjTinaBasePreRequest {
    /**
     * Stays 0 until a caller sets the event type.
     */
    private int eventTypeId;
    private int dealType = 1;// 默认值为1

    public int getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(int eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public int getDealType() {
        return dealType;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    /**
     * Unlike GetNoticeRequest and UnreadMsgRequest, this field is not filled from Settings, so
     * callers must set it to send a registration time.
     */
    private String regTime = "";

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }
}
