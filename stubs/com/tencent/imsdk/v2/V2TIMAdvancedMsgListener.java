/* Stand-in for the Tencent IM SDK's V2TIMAdvancedMsgListener: told of messages that reach the signed-in user (not the real library). */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {

    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvMessageRevoked(String msgID) {
    }
}
