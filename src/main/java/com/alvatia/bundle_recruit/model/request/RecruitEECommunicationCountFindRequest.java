/*
 * Request bean for the getCallRecordCount path that carries only callType, with a plain getter and
 * setter.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/recruit/call/getCallRecordCount")
public class RecruitEECommunicationCountFindRequest extends ZbjTinaBasePreRequest {
    /**
     * Starts at 2, so a request built without calling setCallType still carries 2 rather than the
     * int default of 0.
     */
    private int callType = 2;//沟通渠道

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }
}
