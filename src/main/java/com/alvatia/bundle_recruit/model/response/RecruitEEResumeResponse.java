/*
 * A response type that carries one nested Data record in its public data field, alongside whatever
 * ZbjTinaBaseResponse contributes. Data is a flat JavaBean. Each private field has a getter and
 * setter that store or return it unchanged, with no checks, conversion or copying, and a list of
 * AgreementsBean id/value pairs sits under it. Many values come as a raw field plus a matching
 * ...Name String, and nothing here keeps the two in step. No accessor depends on another, so they
 * can be called in any order.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The data field is public and starts as null, so a reader must check it before calling any Data
 * getter; assigning it directly and reading it are the only ways this class exposes the record.
 */
public class RecruitEEResumeResponse extends ZbjTinaBaseResponse {


    public Data data;

    /**
     * Serializable, so Java serialization writes every field, including the elements of
     * agreements. The runtime values held in the Object-typed fields must themselves be
     * Serializable for that to succeed. Unset primitive int and long fields read as 0, while
     * String, Integer, Object and List fields read as null.
     */
    public static class Data implements Serializable {


        /**
         * Kept as a String and never computed from talentsBirthday, so a numeric age must be
         * parsed by the caller, and the two values can disagree.
         */
        private String age;
        private String certAddress;
        private String certNo;
        /**
         * Typed as Object, so any value is accepted and its runtime type is not fixed; callers
         * must test it with instanceof before casting. currentSalaryMax, currentSalaryMin,
         * isFullInfo, isHideSalary and realName follow the same rule.
         */
        private Object certType;
        private String certTypeName;
        /**
         * A primitive long, so an unset value reads as 0 rather than null and cannot be told apart
         * from a real 0; updateTime behaves the same way.
         */
        private long createTime;
        /**
         * Neither salary bound is checked against the other, so the stored minimum may exceed the
         * maximum; salaryFormat is a separate String that is not derived from either bound.
         */
        private Object currentSalaryMax;
        private Object currentSalaryMin;
        /**
         * A boxed Integer, unlike the int fields, so it can be null. Assigning getHideInfo() to an
         * int unboxes it and throws NullPointerException when it was never set.
         */
        private Integer hideInfo;
        private String hideInfoName;
        private String id;
        /**
         * Reads 0 when unset, the same as a real 0; jobStatus, payIndex, talentsGender and
         * talentsStatus share this default.
         */
        private int identityType;
        /**
         * Stored independently of identityType: calling one setter leaves the other unchanged, and
         * the same holds for every ...Name field in this class.
         */
        private String identityTypeName;
        private Object isFullInfo;
        private String isFullInfoName;
        private Object isHideSalary;
        private int jobStatus;
        private String jobStatusName;
        private int payIndex;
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
        private String workTime;
        private String workTimeFormat;
        /**
         * Null until set. setAgreements keeps the caller's list reference and getAgreements
         * returns that same reference, so additions or removals made through either side appear in
         * this object.
         */
        private List<AgreementsBean> agreements;

        public String getAge() {
            return age;
        }

        /**
         * Like every setter here, stores the argument as given, null or empty strings included,
         * without validation.
         */
        public void setAge(String age) {
            this.age = age;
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

        /**
         * Can return null; keep the result in an Integer unless a value is known to be present.
         */
        public Integer getHideInfo() {
            return hideInfo;
        }

        /**
         * Accepts null, which clears the value, unlike the setters that take a primitive int.
         */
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

        /**
         * Any object, or null, is stored as is; realNameName is not updated by this call.
         */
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

        public List<AgreementsBean> getAgreements() {
            return agreements;
        }

        /**
         * Stores the reference, not a copy; later changes to the passed list are visible through
         * getAgreements.
         */
        public void setAgreements(List<AgreementsBean> agreements) {
            this.agreements = agreements;
        }

        /**
         * An id/value pair held in Data.agreements. Both Strings are null until set, and nothing
         * enforces unique ids across the list or links an entry to a Data field.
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
