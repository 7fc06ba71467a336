/* Stand-in for the Tencent IM SDK's V2TIMMessageManager: makes, sends, lists and deletes one-to-one messages in this process's memory; a message sent
 * to a user is kept in both users' conversations, counts as unread for the receiver and reaches the message listeners
 * when the receiver is the signed-in user, or when the server sent it for him (not the real library). */
package com.tencent.imsdk.v2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final Random random = new Random();
    private long lastSeq;

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        message.textElem = new V2TIMTextElem(text);
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        message.customElem = new V2TIMCustomElem(data);
        return message;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        message.imageElem = new V2TIMImageElem(imagePath);
        return message;
    }

    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_FILE;
        message.fileElem = new V2TIMFileElem(filePath, fileName);
        return message;
    }

    /**
     * Sends a one-to-one message from the signed-in user to receiver; groups are not served here. One sent without a
     * callback is the server's send for the user (ChatArea), which the chat service syncs to the user's own signed-in
     * client as a new message; one the client sends itself comes back only through its callback.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        String sender = V2TIMManager.getInstance().getLoginUser();
        if (sender == null) {
            fail(message, callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (message == null || receiver == null || receiver.isEmpty() || (groupID != null && !groupID.isEmpty())) {
            fail(message, callback, V2TIMManager.ERR_INVALID_PARAMETERS, "a message and a receiver user id are needed");
            return null;
        }
        if ((message.imageElem != null && !new File(message.imageElem.getPath()).isFile())
                || (message.fileElem != null && !new File(message.fileElem.getPath()).isFile())) {
            fail(message, callback, V2TIMManager.ERR_FILE_NOT_FOUND, "file not found");
            return null;
        }
        String nickName = V2TIMMessage.nicknames.apply(sender);
        V2TIMConversation senderSide;
        boolean senderSideIsNew;
        boolean delivered;
        synchronized (V2TIMManager.class) {
            message.msgID = UUID.randomUUID().toString();
            message.sender = sender;
            message.nickName = nickName;
            message.userID = receiver;
            message.self = true;
            message.read = true;
            message.timestamp = System.currentTimeMillis() / 1000;
            message.seq = ++lastSeq;
            message.random = random.nextInt() & 0xffffffffL;
            if (V2TIMManager.blackList(receiver).contains(sender)) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                delivered = false;
            } else {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
                delivered = true;
            }
            senderSideIsNew = V2TIMManager.CONVERSATIONS.get(sender) == null
                    || !V2TIMManager.CONVERSATIONS.get(sender).containsKey(receiver);
            senderSide = V2TIMManager.conversation(sender, receiver);
            senderSide.messages.add(message);
            if (delivered && !receiver.equals(sender)) {
                V2TIMConversation receiverSide = V2TIMManager.conversation(receiver, sender);
                receiverSide.messages.add(message.copyForReceiver());
                receiverSide.unreadCount++;
            }
        }
        V2TIMManager.getConversationManager().notifyChanged(senderSide, senderSideIsNew, false);
        if (!delivered) {
            fail(message, callback, V2TIMManager.ERR_IN_BLACKLIST, "the receiver has black-listed the sender");
            return message.msgID;
        }
        if (receiver.equals(sender) || callback == null) {
            final V2TIMMessage received = message;
            V2TIMManager.post(() -> {
                for (V2TIMAdvancedMsgListener listener : listeners) {
                    listener.onRecvNewMessage(received);
                }
            });
        }
        V2TIMManager.post(() -> {
            if (callback != null) {
                // Progress arrives once, at 100, just before success for every message type,
                // unlike the SDK, which reports upload progress in steps for images and files.
                callback.onProgress(100);
                callback.onSuccess(message);
            }
        });
        return message.msgID;
    }

    private static void fail(V2TIMMessage message, V2TIMSendCallback<V2TIMMessage> callback, int code, String desc) {
        if (message != null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
        }
        V2TIMManager.fail(callback, code, desc);
    }

    /** Up to count messages of the conversation with userID, newest first, older than lastMsg when given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (V2TIMManager.class) {
            V2TIMConversation conversation = V2TIMManager.find(owner, userID);
            List<V2TIMMessage> messages = conversation == null ? new ArrayList<>() : conversation.messages;
            for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
                V2TIMMessage message = messages.get(i);
                if (lastMsg == null || message.seq < lastMsg.seq) {
                    result.add(message);
                }
            }
        }
        V2TIMManager.succeed(callback, result);
    }

    public void deleteMessageFromLocalStorage(V2TIMMessage message, V2TIMCallback callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        boolean removed = false;
        V2TIMConversation conversation = null;
        if (owner != null && message != null && message.userID != null) {
            synchronized (V2TIMManager.class) {
                conversation = V2TIMManager.find(owner, message.userID);
                // This matches only the very object kept in the conversation, since V2TIMMessage
                // has no equals of its own; the SDK finds the message to delete by its id instead.
                removed = conversation != null && conversation.messages.remove(message);
                if (removed && !message.read && conversation.unreadCount > 0) {
                    conversation.unreadCount--;
                }
            }
        }
        if (removed) {
            V2TIMManager.getConversationManager().notifyChanged(conversation, false, !message.read);
        }
        final boolean done = removed;
        V2TIMManager.post(() -> {
            if (callback == null) {
                return;
            }
            if (done) {
                callback.onSuccess();
            } else {
                callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no such message");
            }
        });
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null || userID == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversation conversation;
        boolean changed;
        synchronized (V2TIMManager.class) {
            conversation = V2TIMManager.find(owner, userID);
            changed = conversation != null && conversation.unreadCount > 0;
            if (changed) {
                conversation.unreadCount = 0;
                for (V2TIMMessage message : conversation.messages) {
                    message.read = true;
                }
            }
        }
        if (changed) {
            V2TIMManager.getConversationManager().notifyChanged(conversation, false, true);
        }
        V2TIMManager.succeed(callback);
    }

    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null || userIDList == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (V2TIMManager.class) {
            // Options are only stored here: sendMessage never reads them, so a peer set to not
            // receive still gets the message and an unread count, unlike the SDK, which drops or
            // silences such messages.
            Map<String, Integer> opts = V2TIMManager.receiveOpts(owner);
            for (String userID : userIDList) {
                opts.put(userID, opt);
            }
        }
        V2TIMManager.succeed(callback);
    }

    public void getC2CReceiveMessageOpt(List<String> userIDList, V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null || userIDList == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMReceiveMessageOptInfo> result = new ArrayList<>();
        synchronized (V2TIMManager.class) {
            Map<String, Integer> opts = V2TIMManager.receiveOpts(owner);
            for (String userID : userIDList) {
                Integer opt = opts.get(userID);
                result.add(new V2TIMReceiveMessageOptInfo(userID, opt == null ? 0 : opt));
            }
        }
        V2TIMManager.succeed(callback, result);
    }
}
