package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The one-to-one conversation that is open: loads its history page by page and sends messages to
 * the peer, both through the IM SDK's message manager.
 */
public class C2CChatManagerKit {

    private static final String MODULE = "C2CChatManagerKit";

    /** Messages per history page. */
    public static final int PAGE_SIZE = 20;

    private static final C2CChatManagerKit INSTANCE = new C2CChatManagerKit();

    private ChatInfo currentChatInfo;

    private C2CChatManagerKit() {
    }

    public static C2CChatManagerKit getInstance() {
        return INSTANCE;
    }

    public ChatInfo getCurrentChatInfo() {
        return currentChatInfo;
    }

    public void setCurrentChatInfo(ChatInfo chatInfo) {
        this.currentChatInfo = chatInfo;
    }

    /**
     * The page of history before lastMessage (the newest page when null), oldest first, as a
     * List of MessageInfo to callBack. Loading the newest page marks the conversation read.
     */
    public void loadChatMessages(MessageInfo lastMessage, final IUIKitCallBack callBack) {
        final ChatInfo chatInfo = currentChatInfo;
        if (chatInfo == null || chatInfo.getId() == null) {
            if (callBack != null) {
                callBack.onError(MODULE, -1, "no conversation is open");
            }
            return;
        }
        V2TIMMessage last = lastMessage == null ? null : lastMessage.getTimMessage();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), PAGE_SIZE, last,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        // The SDK gives the newest first; the list shows the oldest first.
                        List<V2TIMMessage> ordered = new ArrayList<>(messages);
                        Collections.reverse(ordered);
                        List<MessageInfo> infos = MessageInfoUtil.TIMMessages2MessageInfos(ordered, false);
                        if (callBack != null) {
                            callBack.onSuccess(infos);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callBack != null) {
                            callBack.onError(MODULE, code, desc);
                        }
                    }
                });
        if (lastMessage == null) {
            V2TIMManager.getInstance().markC2CMessageAsRead(chatInfo.getId(), null);
        }
    }

    /**
     * Sends message to the open conversation's peer; its status and time follow the result, and
     * callBack gets the message on success.
     */
    public void sendMessage(final MessageInfo message, boolean retry, final IUIKitCallBack callBack) {
        final ChatInfo chatInfo = currentChatInfo;
        if (chatInfo == null || message == null || message.getTimMessage() == null) {
            if (callBack != null) {
                callBack.onError(MODULE, -1, "no conversation or no message");
            }
            return;
        }
        message.setSelf(true);
        message.setStatus(MessageInfo.MSG_STATUS_SENDING);
        V2TIMManager.getMessageManager().sendMessage(message.getTimMessage(), chatInfo.getId(), null, 0, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage timMessage) {
                        message.setId(timMessage.getMsgID());
                        message.setMsgTime(timMessage.getTimestamp());
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                        if (callBack != null) {
                            callBack.onSuccess(message);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                        if (callBack != null) {
                            callBack.onError(MODULE, code, desc);
                        }
                    }
                });
    }
}
