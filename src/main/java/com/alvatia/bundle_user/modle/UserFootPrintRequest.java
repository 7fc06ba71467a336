/*
 * Request that sends one UserFootPrint record. The footPrint field is public and is also reachable
 * through its getter and setter. UserFootPrint is a Serializable holder for a content string, a
 * creation time, an overall type, and two integer key/type pairs, one for a button and one for an
 * icon. Nothing is validated: unset ints stay 0, createTime stays 0L and content stays null.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.BaseRequest;

import java.io.Serializable;

/**
 * UserFootPrintRequest
 */
public class UserFootPrintRequest extends BaseRequest {
    /**
     * Public as well as wrapped by accessors, so direct assignment and setFootPrint have the same
     * effect.
     */
    public UserFootPrint footPrint;

    public UserFootPrint getFootPrint() {
        return footPrint;
    }

    public void setFootPrint(UserFootPrint footPrint) {
        this.footPrint = footPrint;
    }

    public static class UserFootPrint implements Serializable {
        /**
         * This class assigns no meaning to the key and type codes. They are sent exactly as set,
         * and 0 when left unset.
         */
        private int btnOperationKey;
        private int btnOperationType;
        private String content;
        /**
         * createTime is never filled in here, so the caller must set it or it goes out as 0L.
         */
        private long createTime;
        private int icoOperationKey;
        private int icoOperationType;
        private int type;

        public int getBtnOperationKey() {
            return btnOperationKey;
        }

        public void setBtnOperationKey(int btnOperationKey) {
            this.btnOperationKey = btnOperationKey;
        }

        public int getBtnOperationType() {
            return btnOperationType;
        }

        public void setBtnOperationType(int btnOperationType) {
            this.btnOperationType = btnOperationType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getIcoOperationKey() {
            return icoOperationKey;
        }

        public void setIcoOperationKey(int icoOperationKey) {
            this.icoOperationKey = icoOperationKey;
        }

        public int getIcoOperationType() {
            return icoOperationType;
        }

        public void setIcoOperationType(int icoOperationType) {
            this.icoOperationType = icoOperationType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


}
