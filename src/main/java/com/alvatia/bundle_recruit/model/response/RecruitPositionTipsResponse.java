/*
 * Holds one tip as the data field of a ZbjTinaBaseResponse subtype. Data exposes four fields
 * through getters and setters that store values as given, and data stays null until assigned.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

public class RecruitPositionTipsResponse extends ZbjTinaBaseResponse {
    public static class Data implements Serializable {

        private String tipsPcContent;
        /**
         * Integer, so null means unset. tipsTypeName and tipsTypeValue are stored independently
         * and are not derived from it.
         */
        private Integer tipsType;
        private String tipsTypeName;
        private String tipsTypeValue;

        public String getTipsPcContent() {
            return tipsPcContent;
        }

        public void setTipsPcContent(String tipsPcContent) {
            this.tipsPcContent = tipsPcContent;
        }

        public Integer getTipsType() {
            return tipsType;
        }

        public void setTipsType(Integer tipsType) {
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

    public Data data;
}
