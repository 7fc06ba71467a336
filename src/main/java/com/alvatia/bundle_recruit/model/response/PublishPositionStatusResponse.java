/*
 * Holds three tip strings under a public data field added to the inherited base response. Each
 * string starts as null and is read or written only through its own getter and setter, with no
 * checks.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

public class PublishPositionStatusResponse extends ZbjTinaBaseResponse {

    /**
     * Stays null until assigned, so callers must check it before reading any tip.
     */
    public Data data;

    public static class Data implements Serializable {

        private String tipsType;
        private String tipsTypeName;
        private String tipsTypeValue;

        public String getTipsType() {
            return tipsType;
        }

        public void setTipsType(String tipsType) {
            this.tipsType = tipsType;
        }

        public String getTipsTypeName() {
            return tipsTypeName;
        }

        public void setTipsTypeName(String tipsTypeName) {
            this.tipsTypeName = tipsTypeName;
        }

        public String getTipsTypeValue() {
            return tipsTypeValue;
        }

        public void setTipsTypeValue(String tipsTypeValue) {
            this.tipsTypeValue = tipsTypeValue;
        }
    }
}
