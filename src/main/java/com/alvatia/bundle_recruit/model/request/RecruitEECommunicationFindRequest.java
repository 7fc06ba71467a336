/*
 * Request bean for the getCallRecordList path holding only callType.
 * RecruitMainCommunicationFindRequest is built the same way for the same path.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/recruit/call/getCallRecordList")
public class RecruitEECommunicationFindRequest extends ZbjTinaBasePreRequest {
    /**
     * Preset to 2 so that callers who never call setCallType get 2 instead of 0.
     */
    private int callType = 2;

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }
}
