/*
 * Response for the unread-count request: data is a list of UnReadMsgCountVO, each pairing an event
 * type with its unread count.
 */
package com.alvatia.bundle_basic.notice.model;

import com.zallevik.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class UnreadMsgResponse extends ZbjTinaBaseResponse {
    private List<UnReadMsgCountVO> data;

    public List<UnReadMsgCountVO> getData() {
        return data;
    }

    public void setData(List<UnReadMsgCountVO> data) {
        this.data = data;
    }
}
