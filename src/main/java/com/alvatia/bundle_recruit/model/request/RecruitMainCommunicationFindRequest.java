/*
 * Request bean for the getCallRecordList path holding only callType, built the same way as
 * RecruitEECommunicationFindRequest.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/recruit/call/getCallRecordList")
public class RecruitMainCommunicationFindRequest extends ZbjTinaBasePreRequest {
    /**
     * Defaults to 2, so building the bean without calling setCallType still yields 2 instead of 0.
     */
    private int callType = 2;

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }
}
