/* Stand-in for the Honor push SDK (com.hihonor.push.sdk), not the real library: there is no Honor push service here, so token requests fail through the callback and no message arrives. */
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
    private String data;
    private long msgId;

    public String getData() {
        return data;
    }

    public long getMsgId() {
        return msgId;
    }
}
