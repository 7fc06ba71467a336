package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes chat rows from IM messages and new outgoing messages, and holds what the open chat screen
 * loaded for the message cards (page data, common words, evaluation and work-order settings).
 */
public class MessageInfoUtil {

    public static final String TEXT_IMAGE = "[图片]";
    public static final String TEXT_FILE = "[文件]";
    public static final String TEXT_CUSTOM = "[自定义消息]";

    /** The chat page's data (JSON) for the message cards. */
    public static String cloudData;

    /** The user's common phrases. */
    public static List<String> commonWord;

    /** "1" when the peer is led to enterprise WeChat. */
    public static String isQwLead;

    /** The evaluation (like / dislike) setting of the chat. */
    public static Object mCaiAndZan;

    /** Whether the work order of the chat may be redone. */
    public static Object mIsGd;

    public static MessageInfo buildTextMessage(String text) {
        V2TIMMessage timMessage = V2TIMManager.getMessageManager().createTextMessage(text);
        MessageInfo info = outgoing(timMessage, MessageInfo.MSG_TYPE_TEXT);
        info.setExtra(text);
        return info;
    }

    public static MessageInfo buildCustomMessage(String data) {
        V2TIMMessage timMessage = V2TIMManager.getMessageManager()
                .createCustomMessage(data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8));
        MessageInfo info = outgoing(timMessage, MessageInfo.MSG_TYPE_CUSTOM);
        info.setExtra(TEXT_CUSTOM);
        return info;
    }

    /**
     * An image message of the file at uri (a file path uri); compressed is how the picker handed it
     * over and changes nothing here.
     */
    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        String path = uri == null ? null : uri.getPath();
        V2TIMMessage timMessage = V2TIMManager.getMessageManager().createImageMessage(path);
        MessageInfo info = outgoing(timMessage, MessageInfo.MSG_TYPE_IMAGE);
        info.setExtra(TEXT_IMAGE);
        info.setDataUri(uri);
        info.setDataPath(path);
        return info;
    }

    private static MessageInfo outgoing(V2TIMMessage timMessage, int type) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(timMessage);
        info.setMsgType(type);
        info.setSelf(true);
        info.setRead(true);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setMsgTime(System.currentTimeMillis() / 1000);
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        return info;
    }

    /**
     * The rows of messages in the same order; null messages are left out.
     */
    public static List<MessageInfo> TIMMessages2MessageInfos(List<V2TIMMessage> timMessages, boolean isGroup) {
        List<MessageInfo> infos = new ArrayList<>();
        if (timMessages == null) {
            return infos;
        }
        for (V2TIMMessage timMessage : timMessages) {
            MessageInfo info = TIMMessage2MessageInfo(timMessage);
            if (info != null) {
                infos.add(info);
            }
        }
        return infos;
    }

    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage timMessage) {
        if (timMessage == null) {
            return null;
        }
        MessageInfo info = new MessageInfo();
        info.setTimMessage(timMessage);
        info.setId(timMessage.getMsgID());
        info.setFromUser(timMessage.getSender());
        info.setSelf(timMessage.isSelf());
        info.setRead(timMessage.isRead());
        info.setMsgTime(timMessage.getTimestamp());
        switch (timMessage.getStatus()) {
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC:
                info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL:
                info.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED:
                info.setStatus(MessageInfo.MSG_STATUS_REVOKE);
                break;
            default:
                info.setStatus(MessageInfo.MSG_STATUS_SENDING);
                break;
        }
        switch (timMessage.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(timMessage.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                info.setExtra(TEXT_IMAGE);
                info.setDataPath(timMessage.getImageElem().getPath());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                info.setMsgType(MessageInfo.MSG_TYPE_FILE);
                info.setExtra(TEXT_FILE);
                info.setDataPath(timMessage.getFileElem().getPath());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                info.setExtra(TEXT_CUSTOM);
                break;
            default:
                return null;
        }
        return info;
    }
}
