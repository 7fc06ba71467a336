/* Stand-in for the Tencent IM SDK's V2TIMConversationListener: told when the signed-in user's conversations or unread total change, and when a sign-in has synced them (not the real library). */
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {

    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }

    public void onSyncServerFinish() {
    }
}
