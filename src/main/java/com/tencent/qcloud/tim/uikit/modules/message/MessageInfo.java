package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.TransferMsg;

import java.io.Serializable;

/**
 * One row of the chat list: the IM message (or, for a transferred conversation, the transfer
 * record) with what the list shows: its kind, the text or label (extra), the local file path of an
 * image or file, who sent it and when, and the send status.
 */
public class MessageInfo implements Serializable {

    public static final int MSG_TYPE_TEXT = 0x00;
    public static final int MSG_TYPE_IMAGE = 0x20;
    public static final int MSG_TYPE_FILE = 0x50;
    public static final int MSG_TYPE_CUSTOM = 0x80;

    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    public static final int MSG_STATUS_REVOKE = 275;

    private String id;
    private String fromUser;
    private int msgType;
    private int status = MSG_STATUS_SENDING;
    private boolean self;
    private boolean read;
    /** Seconds since 1970, as the IM SDK gives it. */
    private long msgTime;
    /** The text of a text message, or the label of the other kinds ("[图片]", "[自定义消息]" ...). */
    private Object extra;
    private String dataPath;
    private transient Uri dataUri;
    private transient V2TIMMessage timMessage;
    private transient TransferMsg transferMsg;
    /** A time label shown above this row; null when none. */
    private String timelineMsg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public Uri getDataUri() {
        return dataUri;
    }

    public void setDataUri(Uri dataUri) {
        this.dataUri = dataUri;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public TransferMsg getTransferMsg() {
        return transferMsg;
    }

    public void setTransferMsg(TransferMsg transferMsg) {
        this.transferMsg = transferMsg;
    }

    public String getTimelineMsg() {
        return timelineMsg;
    }

    public void setTimelineMsg(String timelineMsg) {
        this.timelineMsg = timelineMsg;
    }
}
