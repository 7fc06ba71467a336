/* Stand-in for the Tencent IM SDK's V2TIMConversationManager: the signed-in user's conversation list, unread total and conversation listeners (not the real library). */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** Conversations with the latest message first, count per page from nextSeq (an index). */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all;
        synchronized (V2TIMManager.class) {
            all = V2TIMManager.conversations(owner);
            Collections.sort(all, (a, b) -> Long.compare(time(b), time(a)));
        }
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + Math.max(count, 0), all.size());
        V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size());
        V2TIMManager.succeed(callback, result);
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null || conversationID == null || !conversationID.startsWith("c2c_")) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no such conversation");
            return;
        }
        V2TIMConversation conversation;
        synchronized (V2TIMManager.class) {
            conversation = V2TIMManager.conversation(owner, conversationID.substring(4));
        }
        V2TIMManager.succeed(callback, conversation);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        long total = totalUnread(owner);
        V2TIMManager.succeed(callback, total);
    }

    static long totalUnread(String owner) {
        long total = 0;
        synchronized (V2TIMManager.class) {
            for (V2TIMConversation conversation : V2TIMManager.conversations(owner)) {
                total += conversation.unreadCount;
            }
        }
        return total;
    }

    /** Tells the listeners about a conversation of the signed-in user that was made or changed. */
    void notifyChanged(V2TIMConversation conversation, boolean isNew, boolean unreadChanged) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        long total = owner == null ? 0 : totalUnread(owner);
        List<V2TIMConversation> changed = Collections.singletonList(conversation);
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener listener : listeners) {
                if (isNew) {
                    listener.onNewConversation(changed);
                } else {
                    listener.onConversationChanged(changed);
                }
                if (unreadChanged) {
                    listener.onTotalUnreadMessageCountChanged(total);
                }
            }
        });
    }

    /** Tells the listeners that the conversations of the user who just signed in are there, as the SDK does after its sync. */
    void notifySynced() {
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener listener : listeners) {
                listener.onSyncServerFinish();
            }
        });
    }

    private static long time(V2TIMConversation conversation) {
        V2TIMMessage last = conversation.getLastMessage();
        return last == null ? 0 : last.seq;
    }
}
