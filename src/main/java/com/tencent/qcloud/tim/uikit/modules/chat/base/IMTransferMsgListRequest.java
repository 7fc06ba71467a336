/*
 * Request object carrying a sessionId and a fromType, annotated with the path
 * tim/getTransferMessageRecordList and built on ZbjTinaBasePreRequest.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("tim/getTransferMessageRecordList")
public class IMTransferMsgListRequest extends ZbjTinaBasePreRequest {

    private String sessionId;
    /**
     * Starts at 2 and keeps that value unless setFromType replaces it; the number is sent as is.
     */
    private int fromType = 2;

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
