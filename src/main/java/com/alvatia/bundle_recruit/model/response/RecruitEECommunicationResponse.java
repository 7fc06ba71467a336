/*
 * Holds the HR's conversations with job seekers as a list, one Data entry per chat. Each entry
 * names the other side by toUserId, that talent's name and avatar path, the position discussed,
 * and the last message text with its creation time. The list sits in the public data field and is
 * read through getData.
 */
package com.alvatia.bundle_recruit.model.response;

import java.io.Serializable;
import java.util.List;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * The HR's chats with job seekers: the talent, the position and the last message.
 */
public class RecruitEECommunicationResponse extends ZbjTinaBaseResponse implements Serializable {
    /**
     * Public with no setter; null until assigned, and getData hands back this same list rather
     * than a copy.
     */
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String toUserId;
        private String talentsName;
        private String talentsHeadPath;
        private String positionName;
        private String lastMsg;
        /**
         * Primitive long, so a chat with no time set reads 0 rather than null.
         */
        private long createTime;

        public String getToUserId() {
            return toUserId;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public String getTalentsName() {
            return talentsName;
        }

        public void setTalentsName(String talentsName) {
            this.talentsName = talentsName;
        }

        public String getTalentsHeadPath() {
            return talentsHeadPath;
        }

        public void setTalentsHeadPath(String talentsHeadPath) {
            this.talentsHeadPath = talentsHeadPath;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getLastMsg() {
            return lastMsg;
        }

        public void setLastMsg(String lastMsg) {
            this.lastMsg = lastMsg;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
