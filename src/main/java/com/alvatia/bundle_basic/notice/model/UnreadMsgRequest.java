/*
 * Request for unread message counts across all types. It carries only a registration-time string,
 * built in the constructor the same way as in GetNoticeRequest.
 */
package com.alvatia.bundle_basic.notice.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.alvatia.config.Settings;

@Post("letter/getAllUnReadMsgCount")
public class UnreadMsgRequest extends ZbjTinaBasePreRequest {
    public UnreadMsgRequest() {
        long time = Settings.getRegTime();
        if (time > 0) {
            regTime = Settings.getRegTime() + "";
        } else {
            regTime = "";
        }
    }

    /**
     * Declared after the constructor but without an initializer, so the value set by the
     * constructor is kept.
     */
    private String regTime;

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }
}
