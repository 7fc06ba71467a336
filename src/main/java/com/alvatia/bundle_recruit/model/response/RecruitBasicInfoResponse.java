/*
 * Holds a person's basic profile under a public data field added to the inherited base response.
 * The nested DataBean keeps each value in a private field with a plain getter and setter. No value
 * is validated or converted, so what is set is exactly what is read back. Primitive int fields
 * default to 0, while Integer and object fields default to null.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class RecruitBasicInfoResponse extends ZbjTinaBaseResponse {

    public DataBean data;

    public static class DataBean implements Serializable {

        private String talentsName;
        /**
         * As a primitive int, an unset gender reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private int talentsGender;
        private String talentsHeadPath;
        /**
         * This is a boxed Integer, unlike the int fields around it, so it can be null; unboxing a
         * null value into an int throws NullPointerException.
         */
        private Integer jobStatus;
        /**
         * Kept as an unparsed string; no date format is checked here.
         */
        private String talentsBirthday;
        private int identityType;
        private String workTime;
        private String sourceType;
        /**
         * getAgreementId and setAgreementId pass the list reference itself with no copy, so
         * changes the caller makes to the list show up in this bean.
         */
        private List<Integer> agreementId;
        private String id;
        private String userId;

        public String getTalentsName() {
            return talentsName;
        }

        public void setTalentsName(String talentsName) {
            this.talentsName = talentsName;
        }

        public int getTalentsGender() {
            return talentsGender;
        }

        public void setTalentsGender(int talentsGender) {
            this.talentsGender = talentsGender;
        }

        public String getTalentsHeadPath() {
            return talentsHeadPath;
        }

        public void setTalentsHeadPath(String talentsHeadPath) {
            this.talentsHeadPath = talentsHeadPath;
        }

        public Integer getJobStatus() {
            return jobStatus;
        }

        public void setJobStatus(Integer jobStatus) {
            this.jobStatus = jobStatus;
        }

        public String getTalentsBirthday() {
            return talentsBirthday;
        }

        public void setTalentsBirthday(String talentsBirthday) {
            this.talentsBirthday = talentsBirthday;
        }

        public int getIdentityType() {
            return identityType;
        }

        public void setIdentityType(int identityType) {
            this.identityType = identityType;
        }

        public String getWorkTime() {
            return workTime;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public List<Integer> getAgreementId() {
            return agreementId;
        }

        public void setAgreementId(List<Integer> agreementId) {
            this.agreementId = agreementId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
