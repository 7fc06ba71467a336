/*
 * Carries one transferred chat message record: sender and receiver open ids, nicknames and avatar
 * URLs, send time, key, platform and a list of MsgBody parts, exposed through getters and setters.
 * getContent turns the first body part into a one-line preview string, reading Text or Data for
 * text and face parts and using fixed labels for image, file and any other type.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.util.List;

public class TransferMsg {

    private String fromOpenId;
    private String fromNickName;
    private String fromFaceUrl;
    private String toOpenId;
    private String toNickName;
    private String toFaceUrl;
    private List<MsgBody> msgBody;//TIMCustomElem:图片语音视频消息肯能存在该消息类型，需要将其中的data字段解析后判断type字段 1-图片消息 2-音频消息 3-视频消息 4-音频通话邀请 5-视频通话邀请 6-语音通话取消 7-视频通话取消 8-语音通话拒绝 9-语音通话拒绝
    private String sendTime;
    private String msgKey;
    private String platform;

    public String getFromFaceUrl() {
        return fromFaceUrl;
    }

    public void setFromFaceUrl(String fromFaceUrl) {
        this.fromFaceUrl = fromFaceUrl;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getFromOpenId() {
        return fromOpenId;
    }

    public void setFromOpenId(String fromOpenId) {
        this.fromOpenId = fromOpenId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getToFaceUrl() {
        return toFaceUrl;
    }

    public void setToFaceUrl(String toFaceUrl) {
        this.toFaceUrl = toFaceUrl;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public String getToOpenId() {
        return toOpenId;
    }

    public void setToOpenId(String toOpenId) {
        this.toOpenId = toOpenId;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    public List<MsgBody> getMsgBody() {
        return msgBody;
    }

    public void setMsgBody(List<MsgBody> msgBody) {
        this.msgBody = msgBody;
    }

    /**
     * Only the first MsgBody is read; a null or empty list gives an empty string, and any msgType
     * not matched below, including TIMCustomElem, gives the unknown-message label.
     */
    public String getContent() {
        // For a list whose first part is TIMImageElem and second is TIMTextElem, the result is
        // [图片], since later parts are ignored.
        if (msgBody != null && msgBody.size() > 0) {
            MsgBody bd = msgBody.get(0);
            if (bd.msgType.equals("TIMTextElem")) {
                return bd.msgContent.Text;
            } else if (bd.msgType.equals("TIMFaceElem")) {
                // Face parts return the Data string rather than a label, so the preview shows
                // whatever Data holds.
                return bd.msgContent.Data;
            } else if (bd.msgType.equals("TIMImageElem")) {
                return "[图片]";
            } else if (bd.msgType.equals("TIMFileElem")) {
                return "[文件]";
            } else {
                return "未知消息";
            }
        }
        return "";
    }
}
