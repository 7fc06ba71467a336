/* Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk), not the real library: there is no Meizu push service here, so no push id is issued and no message arrives. */
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
    private String title;
    private String content;
    private String selfDefineContentString;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSelfDefineContentString() {
        return selfDefineContentString;
    }
}
