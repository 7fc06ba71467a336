/*
 * Holds one resume record as the data field of a response type derived from ZbjTinaBaseResponse.
 * Data keeps each value in a private field behind a getter and setter pair that stores and returns
 * it as given, with no validation or conversion. AgreementsBean holds id and value pairs, and Data
 * keeps them in a list. Related fields are not linked: setting a code such as jobStatus leaves
 * jobStatusName unchanged, so callers must set both. Both nested classes implement Serializable,
 * so Java serialization of a record works only if its list and Object fields hold serializable
 * values.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class RecruitMainResumeResponse extends ZbjTinaBaseResponse {
    /**
     * Public and never assigned by this class, so it stays null until set; callers reading through
     * data must check it first.
     */
    public Data data;

    /**
     * Primitive int and long fields read 0 when never set, so a zero there cannot be told apart
     * from an absent value. Integer, String, Object and List fields read null instead.
     */
    public static class Data implements Serializable {

        /**
         * Kept as a String rather than a number, so arithmetic on it needs parsing, and a
         * non-numeric value fails at that point. Nothing here derives it from talentsBirthday.
         */
        private String age;
        /**
         * Typed Object, so any value can be stored. Readers must check the runtime type before
         * casting. certTypeName is stored separately and is not computed from it.
         */
        private Object certType;
        private String certTypeName;
        /**
         * Stores whatever long the setter receives; no unit or epoch is fixed here, and it is 0
         * when never set. Nothing checks it against updateTime.
         */
        private long createTime;
        /**
         * Both salary bounds are Object and unchecked, so a minimum above the maximum is not
         * rejected. salaryFormat is a separate string and is not built from them.
         */
        private Object currentSalaryMax;
        private Object currentSalaryMin;
        /**
         * Integer, so null is possible and differs from 0. Unboxing a null into an int throws
         * NullPointerException.
         */
        private Integer hideInfo;
        private String hideInfoName;
        private String id;
        /**
         * Primitive int, so it reads 0 when unset, while identityTypeName stays null in the same
         * case.
         */
        private int identityType;
        private String identityTypeName;
        /**
         * isFullInfo and isHideSalary are Object rather than boolean, so a truth test needs a type
         * check and cast first.
         */
        private Object isFullInfo;
        private String isFullInfoName;
        private Object isHideSalary;
        private int jobStatus;
        private String jobStatusName;
        private int payIndex;
        /**
         * realName is an Object, while realNameName is an independent String that changing
         * realName does not update.
         */
        private Object realName;
        private String realNameName;
        private String salaryFormat;
        private String sourceAgreement;
        private String sourceType;
        private String talentsAdvantage;
        private String talentsBirthday;
        private String talentsEmail;
        private int talentsGender;
        private String talentsGenderName;
        private String talentsHeadPath;
        private String talentsName;
        private int talentsStatus;
        private String talentsStatusName;
        private long updateTime;
        private String userId;
        private String wechatNumber;
        /**
         * workTime and workTimeFormat are two separate strings, and neither is derived from the
         * other.
         */
        private String workTime;
        private String workTimeFormat;
        private String certAddress;
        private String certNo;
        /**
         * Null until setAgreements is called; an empty list and a null list are different states.
         */
        private List<AgreementsBean> agreements;

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        /**
         * Returns the stored list reference itself, so adding to or removing from the returned
         * list changes this record.
         */
        public List<AgreementsBean> getAgreements() {
            return agreements;
        }

        /**
         * Keeps the caller's list reference without copying, so later changes the caller makes to
         * that list show through this record.
         */
        public void setAgreements(List<AgreementsBean> agreements) {
            this.agreements = agreements;
        }

        public String getCertAddress() {
            return certAddress;
        }

        public void setCertAddress(String certAddress) {
            this.certAddress = certAddress;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        /**
         * The return type is Object, so the caller picks the cast and gets a ClassCastException if
         * the stored value has another type.
         */
        public Object getCertType() {
            return certType;
        }

        public void setCertType(Object certType) {
            this.certType = certType;
        }

        public String getCertTypeName() {
            return certTypeName;
        }

        public void setCertTypeName(String certTypeName) {
            this.certTypeName = certTypeName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Object getCurrentSalaryMax() {
            return currentSalaryMax;
        }

        public void setCurrentSalaryMax(Object currentSalaryMax) {
            this.currentSalaryMax = currentSalaryMax;
        }

        public Object getCurrentSalaryMin() {
            return currentSalaryMin;
        }

        public void setCurrentSalaryMin(Object currentSalaryMin) {
            this.currentSalaryMin = currentSalaryMin;
        }

        public Integer getHideInfo() {
            return hideInfo;
        }

        public void setHideInfo(Integer hideInfo) {
            this.hideInfo = hideInfo;
        }

        public String getHideInfoName() {
            return hideInfoName;
        }

        public void setHideInfoName(String hideInfoName) {
            this.hideInfoName = hideInfoName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIdentityType() {
            return identityType;
        }

        public void setIdentityType(int identityType) {
            this.identityType = identityType;
        }

        public String getIdentityTypeName() {
            return identityTypeName;
        }

        public void setIdentityTypeName(String identityTypeName) {
            this.identityTypeName = identityTypeName;
        }

        public Object getIsFullInfo() {
            return isFullInfo;
        }

        public void setIsFullInfo(Object isFullInfo) {
            this.isFullInfo = isFullInfo;
        }

        public String getIsFullInfoName() {
            return isFullInfoName;
        }

        public void setIsFullInfoName(String isFullInfoName) {
            this.isFullInfoName = isFullInfoName;
        }

        public Object getIsHideSalary() {
            return isHideSalary;
        }

        public void setIsHideSalary(Object isHideSalary) {
            this.isHideSalary = isHideSalary;
        }

        public int getJobStatus() {
            return jobStatus;
        }

        public void setJobStatus(int jobStatus) {
            this.jobStatus = jobStatus;
        }

        public String getJobStatusName() {
            return jobStatusName;
        }

        public void setJobStatusName(String jobStatusName) {
            this.jobStatusName = jobStatusName;
        }

        public int getPayIndex() {
            return payIndex;
        }

        public void setPayIndex(int payIndex) {
            this.payIndex = payIndex;
        }

        public Object getRealName() {
            return realName;
        }

        public void setRealName(Object realName) {
            this.realName = realName;
        }

        public String getRealNameName() {
            return realNameName;
        }

        public void setRealNameName(String realNameName) {
            this.realNameName = realNameName;
        }

        public String getSalaryFormat() {
            return salaryFormat;
        }

        public void setSalaryFormat(String salaryFormat) {
            this.salaryFormat = salaryFormat;
        }

        public String getSourceAgreement() {
            return sourceAgreement;
        }

        public void setSourceAgreement(String sourceAgreement) {
            this.sourceAgreement = sourceAgreement;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getTalentsAdvantage() {
            return talentsAdvantage;
        }

        public void setTalentsAdvantage(String talentsAdvantage) {
            this.talentsAdvantage = talentsAdvantage;
        }

        public String getTalentsBirthday() {
            return talentsBirthday;
        }

        public void setTalentsBirthday(String talentsBirthday) {
            this.talentsBirthday = talentsBirthday;
        }

        public String getTalentsEmail() {
            return talentsEmail;
        }

        public void setTalentsEmail(String talentsEmail) {
            this.talentsEmail = talentsEmail;
        }

        public int getTalentsGender() {
            return talentsGender;
        }

        public void setTalentsGender(int talentsGender) {
            this.talentsGender = talentsGender;
        }

        public String getTalentsGenderName() {
            return talentsGenderName;
        }

        public void setTalentsGenderName(String talentsGenderName) {
            this.talentsGenderName = talentsGenderName;
        }

        public String getTalentsHeadPath() {
            return talentsHeadPath;
        }

        public void setTalentsHeadPath(String talentsHeadPath) {
            this.talentsHeadPath = talentsHeadPath;
        }

        public String getTalentsName() {
            return talentsName;
        }

        public void setTalentsName(String talentsName) {
            this.talentsName = talentsName;
        }

        public int getTalentsStatus() {
            return talentsStatus;
        }

        public void setTalentsStatus(int talentsStatus) {
            this.talentsStatus = talentsStatus;
        }

        public String getTalentsStatusName() {
            return talentsStatusName;
        }

        public void setTalentsStatusName(String talentsStatusName) {
            this.talentsStatusName = talentsStatusName;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getWechatNumber() {
            return wechatNumber;
        }

        public void setWechatNumber(String wechatNumber) {
            this.wechatNumber = wechatNumber;
        }

        public String getWorkTime() {
            return workTime;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public String getWorkTimeFormat() {
            return workTimeFormat;
        }

        public void setWorkTimeFormat(String workTimeFormat) {
            this.workTimeFormat = workTimeFormat;
        }

        /**
         * One id and value pair held as two independent strings. Both read null until set, and
         * nothing checks that ids in the list are unique.
         */
        public static class AgreementsBean implements Serializable {

            private String id;
            private String value;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
