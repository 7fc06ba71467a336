/*
 * Holds the job seeker's chats with HRs as a list, one Data entry per chat. It mirrors the HR-side
 * chat list, but each entry names the HR, that HR's duty and company instead of the talent and the
 * position. Each entry also keeps the last message text and its time. The list sits in the public
 * data field and is read through getData.
 */
package com.alvatia.bundle_recruit.model.response;

import java.io.Serializable;
import java.util.List;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * The job seeker's chats with HRs: the HR, the company and the last message.
 */
public class RecruitMainCommunicationResponse extends ZbjTinaBaseResponse implements Serializable {
    /**
     * No setter; null until assigned, and the getter hands back this same list.
     */
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * toUserId identifies the other side of the chat; the remaining strings are that HR's name,
     * avatar path, duty and company, plus the last message.
     */
    public static class Data implements Serializable {
        private String toUserId;
        private String dutyUserName;
        private String dutyHeadPath;
        private String employeeDuty;
        private String companyName;
        private String lastMsg;
        /**
         * Primitive long, so an unset time reads 0, unlike the boxed createTime of the attachment
         * entries.
         */
        private long createTime;

        public String getToUserId() {
            return toUserId;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public String getDutyUserName() {
            return dutyUserName;
        }

        public void setDutyUserName(String dutyUserName) {
            this.dutyUserName = dutyUserName;
        }

        public String getDutyHeadPath() {
            return dutyHeadPath;
        }

        public void setDutyHeadPath(String dutyHeadPath) {
            this.dutyHeadPath = dutyHeadPath;
        }

        public String getEmployeeDuty() {
            return employeeDuty;
        }

        public void setEmployeeDuty(String employeeDuty) {
            this.employeeDuty = employeeDuty;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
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
