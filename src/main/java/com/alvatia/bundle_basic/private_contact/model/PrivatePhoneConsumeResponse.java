/*
 * Response to the consume request. The public data field wraps a status, a String consume type, a
 * chat link, a name and an optional VasChatVO with consumed, remaining and total counts. data
 * itself has no getter and stays null unless it is assigned.
 */
package com.alvatia.bundle_basic.private_contact.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class PrivatePhoneConsumeResponse extends ZbjTinaBaseResponse {

    public DataBean data;

    /**
     * Holds the consume outcome. Here consumeType is a String, unlike the int in the request, and
     * status is false unless it is set.
     */
    public static class DataBean {

        private String consumeType;
        private boolean status;
        private VasChatVO vasChatVO;
        private String wechatUrl;
        private String name;

        public String getConsumeType() {
            return consumeType;
        }

        public void setConsumeType(String consumeType) {
            this.consumeType = consumeType;
        }

        public boolean getStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public VasChatVO getVasChatVO() {
            return vasChatVO;
        }

        public void setVasChatVO(VasChatVO vasChatVO) {
            this.vasChatVO = vasChatVO;
        }

        public String getWechatUrl() {
            return wechatUrl;
        }

        public void setWechatUrl(String wechatUrl) {
            this.wechatUrl = wechatUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Holds the three counts. Each int is 0 unless set, and nothing checks that consumeCount plus
     * surplusCount equals totalCount.
     */
    public static class VasChatVO {

        private int consumeCount;
        private int surplusCount;
        private int totalCount;

        public int getConsumeCount() {
            return consumeCount;
        }

        public void setConsumeCount(int consumeCount) {
            this.consumeCount = consumeCount;
        }

        public int getSurplusCount() {
            return surplusCount;
        }

        public void setSurplusCount(int surplusCount) {
            this.surplusCount = surplusCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
