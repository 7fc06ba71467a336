/*
 * Models a company profile lookup result: a public data field, added to the inherited base
 * response, points at a Data object that groups three single nested records and two lists of
 * records. Data only holds references, so any of its five parts may be null when unset, and a
 * caller walking from data to a part must check for null at each step. Each nested record is a
 * plain bean whose private fields are copied in and out by getters and setters without checks.
 * Several records repeat a companyId, and nothing here requires those copies to agree.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its nested classes, this class does not itself declare Serializable; whether it can be
 * serialized depends on the inherited base response.
 */
public class RecruitCompanyInfoSearchResponse extends ZbjTinaBaseResponse {

    /**
     * This field is public and has no accessors, unlike everything inside Data; it stays null
     * until assigned.
     */
    public Data data;

    /**
     * Data and all five nested record classes implement Serializable. None declares a
     * serialVersionUID, so the JVM derives one from each class's shape, and adding or removing a
     * field changes it.
     */
    public static class Data implements Serializable {

        /**
         * Single records: unlike the two lists below, each of these three fields holds one object
         * or null.
         */
        private CompanyLicenseInfoVoBean companyLicenseInfoVo;
        private CompanyExtendInfoVoBean companyExtendInfoVo;
        private CompanyBaseInfoVoBean companyBaseInfoVo;
        /**
         * The two list fields hold references to the lists passed to the setters. The getters
         * return those same list objects, so edits made by a caller are visible through this Data.
         */
        private List<WorkEnvironmentVosBean> workEnvironmentVos;
        private List<CompanyWelfareLabVosBean> companyWelfareLabVos;

        public CompanyBaseInfoVoBean getCompanyBaseInfoVo() {
            return companyBaseInfoVo;
        }

        public void setCompanyBaseInfoVo(CompanyBaseInfoVoBean companyBaseInfoVo) {
            this.companyBaseInfoVo = companyBaseInfoVo;
        }

        public CompanyExtendInfoVoBean getCompanyExtendInfoVo() {
            return companyExtendInfoVo;
        }

        public void setCompanyExtendInfoVo(CompanyExtendInfoVoBean companyExtendInfoVo) {
            this.companyExtendInfoVo = companyExtendInfoVo;
        }

        public CompanyLicenseInfoVoBean getCompanyLicenseInfoVo() {
            return companyLicenseInfoVo;
        }

        public void setCompanyLicenseInfoVo(CompanyLicenseInfoVoBean companyLicenseInfoVo) {
            this.companyLicenseInfoVo = companyLicenseInfoVo;
        }

        /**
         * Returns the stored list itself, which may be null as well as empty; code iterating it
         * has to handle both cases.
         */
        public List<CompanyWelfareLabVosBean> getCompanyWelfareLabVos() {
            return companyWelfareLabVos;
        }

        public void setCompanyWelfareLabVos(List<CompanyWelfareLabVosBean> companyWelfareLabVos) {
            this.companyWelfareLabVos = companyWelfareLabVos;
        }

        /**
         * Like the welfare list, this may be null when it was never set; an empty list and a null
         * list are distinct states here.
         */
        public List<WorkEnvironmentVosBean> getWorkEnvironmentVos() {
            return workEnvironmentVos;
        }

        public void setWorkEnvironmentVos(List<WorkEnvironmentVosBean> workEnvironmentVos) {
            this.workEnvironmentVos = workEnvironmentVos;
        }

        /**
         * One entry of the work environment list. Each entry carries its own id plus a companyId,
         * a numeric status and a numeric type, each paired with a separate name string, and a URL
         * string.
         */
        public static class WorkEnvironmentVosBean implements Serializable {

            private String companyId;
            /**
             * createTime and updateTime are primitive longs, so an unset time reads as 0; this
             * class does not fix their unit.
             */
            private long createTime;
            private String id;
            private long updateTime;
            /**
             * The numeric weStatus and its weStatusName string are set independently, so nothing
             * here keeps the number and its text in step; the same holds for weType and
             * weTypeName.
             */
            private int weStatus;
            private String weStatusName;
            private int weType;
            private String weTypeName;
            /**
             * Held as a plain string; setWeUrl does no URL parsing or validation.
             */
            private String weUrl;

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public int getWeStatus() {
                return weStatus;
            }

            public void setWeStatus(int weStatus) {
                this.weStatus = weStatus;
            }

            public String getWeStatusName() {
                return weStatusName;
            }

            public void setWeStatusName(String weStatusName) {
                this.weStatusName = weStatusName;
            }

            public int getWeType() {
                return weType;
            }

            public void setWeType(int weType) {
                this.weType = weType;
            }

            public String getWeTypeName() {
                return weTypeName;
            }

            public void setWeTypeName(String weTypeName) {
                this.weTypeName = weTypeName;
            }

            public String getWeUrl() {
                return weUrl;
            }

            public void setWeUrl(String weUrl) {
                this.weUrl = weUrl;
            }
        }
        /**
         * One entry of the welfare label list: its own id, a companyId, a welfareId, a name, and a
         * numeric audit value with a matching name string.
         */
        public static class CompanyWelfareLabVosBean implements Serializable {
            private String companyId;
            private long createTime;
            private String id;
            private long updateTime;
            /**
             * welfareId is separate from id; this class does not relate the two, so neither can be
             * derived from the other.
             */
            private String welfareId;
            /**
             * As a primitive int, an audit value that was never set reads as 0. welfareIsAuditName
             * is a separate string and may stay null while this value is 0.
             */
            private int welfareIsAudit;
            private String welfareIsAuditName;
            private String welfareName;

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public String getWelfareId() {
                return welfareId;
            }

            public void setWelfareId(String welfareId) {
                this.welfareId = welfareId;
            }

            public int getWelfareIsAudit() {
                return welfareIsAudit;
            }

            public void setWelfareIsAudit(int welfareIsAudit) {
                this.welfareIsAudit = welfareIsAudit;
            }

            public String getWelfareIsAuditName() {
                return welfareIsAuditName;
            }

            public void setWelfareIsAuditName(String welfareIsAuditName) {
                this.welfareIsAuditName = welfareIsAuditName;
            }

            public String getWelfareName() {
                return welfareName;
            }

            public void setWelfareName(String welfareName) {
                this.welfareName = welfareName;
            }
        }

        /**
         * The single license record of Data: two int values (isVerify and licenseIsAudit), each
         * paired with a name string, license identifiers and a path as strings, an Object value,
         * and two long timestamps.
         */
        public static class CompanyLicenseInfoVoBean implements Serializable {
            private String companyId;
            private long createTime;
            private String id;
            /**
             * isVerify and licenseIsAudit default to 0 and their name strings default to null; the
             * code enforces no link between a number and its name.
             */
            private int isVerify;
            private String isVerifyName;
            private String licenseId;
            private int licenseIsAudit;
            private String licenseIsAuditName;
            /**
             * A path string stored as given; it is not resolved or checked here.
             */
            private String licensePath;
            /**
             * licenseUserId is independent of companyId; nothing in this record checks one against
             * the other.
             */
            private String licenseUserId;
            /**
             * Typed as Object, so the getter gives back whatever runtime type was stored, and
             * callers must test it with instanceof before casting. Java serialization of this
             * record fails with NotSerializableException if that object is not Serializable.
             */
            private Object licenseValidity;
            private long updateTime;

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIsVerify() {
                return isVerify;
            }

            public void setIsVerify(int isVerify) {
                this.isVerify = isVerify;
            }

            public String getIsVerifyName() {
                return isVerifyName;
            }

            public void setIsVerifyName(String isVerifyName) {
                this.isVerifyName = isVerifyName;
            }

            public String getLicenseId() {
                return licenseId;
            }

            public void setLicenseId(String licenseId) {
                this.licenseId = licenseId;
            }

            public int getLicenseIsAudit() {
                return licenseIsAudit;
            }

            public void setLicenseIsAudit(int licenseIsAudit) {
                this.licenseIsAudit = licenseIsAudit;
            }

            public String getLicenseIsAuditName() {
                return licenseIsAuditName;
            }

            public void setLicenseIsAuditName(String licenseIsAuditName) {
                this.licenseIsAuditName = licenseIsAuditName;
            }

            public String getLicensePath() {
                return licensePath;
            }

            public void setLicensePath(String licensePath) {
                this.licensePath = licensePath;
            }

            public String getLicenseUserId() {
                return licenseUserId;
            }

            public void setLicenseUserId(String licenseUserId) {
                this.licenseUserId = licenseUserId;
            }

            /**
             * Returns the stored object unchanged, or null if it was never set.
             */
            public Object getLicenseValidity() {
                return licenseValidity;
            }

            public void setLicenseValidity(Object licenseValidity) {
                this.licenseValidity = licenseValidity;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * The single extended-info record of Data: a companyId, its own id, one free-text string
         * and two long timestamps.
         */
        public static class CompanyExtendInfoVoBean implements Serializable {
            private String companyId;
            private long createTime;
            /**
             * Free text kept as given; setCxIntroduce applies no length limit or trimming.
             */
            private String cxIntroduce;
            private String id;
            private long updateTime;

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getCxIntroduce() {
                return cxIntroduce;
            }

            public void setCxIntroduce(String cxIntroduce) {
                this.cxIntroduce = cxIntroduce;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * The single base-info record of Data and the largest bean here: names, address, logo and
         * classification values, most of them in value-plus-Name pairs.
         */
        public static class CompanyBaseInfoVoBean implements Serializable {
            private String companyAddress;
            /**
             * companyEnterprise, companyIndustry and companyIsAudit are String fields, while
             * financingStatus, halfTime, orgNature and overTime are ints. When unset, the strings
             * default to null and the ints to 0.
             */
            private String companyEnterprise;
            private String companyEnterpriseName;
            private String companyId;
            private String companyIndustry;
            private String companyIndustryName;
            /**
             * This is a String here but an int in RecruitCompanyPassedResponse.Data, so comparing
             * the two requires parsing this value, which may also be null.
             */
            private String companyIsAudit;
            private String companyIsAuditName;
            /**
             * companyLogo is stored as an unchecked string, like weUrl and licensePath.
             */
            private String companyLogo;
            /**
             * companyName and shortName are separate fields; setShortName derives nothing from
             * companyName, so either may be null while the other is set.
             */
            private String companyName;
            private long createTime;
            /**
             * Each of these int fields has a matching Name string right after it. The two are set
             * through separate setters, so changing one leaves the other as it was.
             */
            private int financingStatus;
            private String financingStatusName;
            private int halfTime;
            private String halfTimeName;
            private int orgNature;
            private String orgNatureName;
            private int overTime;
            private String overTimeName;
            private String shortName;
            /**
             * sourceType is also held as a String in RecruitBasicInfoResponse.DataBean; this class
             * neither converts nor compares the two.
             */
            private String sourceType;
            private long updateTime;
            /**
             * workTime is a String here, as in RecruitBasicInfoResponse.DataBean, and no format is
             * imposed on it.
             */
            private String workTime;

            public String getCompanyAddress() {
                return companyAddress;
            }

            public void setCompanyAddress(String companyAddress) {
                this.companyAddress = companyAddress;
            }

            public String getCompanyEnterprise() {
                return companyEnterprise;
            }

            public void setCompanyEnterprise(String companyEnterprise) {
                this.companyEnterprise = companyEnterprise;
            }

            public String getCompanyEnterpriseName() {
                return companyEnterpriseName;
            }

            public void setCompanyEnterpriseName(String companyEnterpriseName) {
                this.companyEnterpriseName = companyEnterpriseName;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public String getCompanyIndustry() {
                return companyIndustry;
            }

            public void setCompanyIndustry(String companyIndustry) {
                this.companyIndustry = companyIndustry;
            }

            public String getCompanyIndustryName() {
                return companyIndustryName;
            }

            public void setCompanyIndustryName(String companyIndustryName) {
                this.companyIndustryName = companyIndustryName;
            }

            public String getCompanyIsAudit() {
                return companyIsAudit;
            }

            public void setCompanyIsAudit(String companyIsAudit) {
                this.companyIsAudit = companyIsAudit;
            }

            public String getCompanyIsAuditName() {
                return companyIsAuditName;
            }

            public void setCompanyIsAuditName(String companyIsAuditName) {
                this.companyIsAuditName = companyIsAuditName;
            }

            public String getCompanyLogo() {
                return companyLogo;
            }

            public void setCompanyLogo(String companyLogo) {
                this.companyLogo = companyLogo;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getFinancingStatus() {
                return financingStatus;
            }

            public void setFinancingStatus(int financingStatus) {
                this.financingStatus = financingStatus;
            }

            public String getFinancingStatusName() {
                return financingStatusName;
            }

            public void setFinancingStatusName(String financingStatusName) {
                this.financingStatusName = financingStatusName;
            }

            public int getHalfTime() {
                return halfTime;
            }

            public void setHalfTime(int halfTime) {
                this.halfTime = halfTime;
            }

            public String getHalfTimeName() {
                return halfTimeName;
            }

            public void setHalfTimeName(String halfTimeName) {
                this.halfTimeName = halfTimeName;
            }

            public int getOrgNature() {
                return orgNature;
            }

            public void setOrgNature(int orgNature) {
                this.orgNature = orgNature;
            }

            public String getOrgNatureName() {
                return orgNatureName;
            }

            public void setOrgNatureName(String orgNatureName) {
                this.orgNatureName = orgNatureName;
            }

            public int getOverTime() {
                return overTime;
            }

            public void setOverTime(int overTime) {
                this.overTime = overTime;
            }

            public String getOverTimeName() {
                return overTimeName;
            }

            public void setOverTimeName(String overTimeName) {
                this.overTimeName = overTimeName;
            }

            public String getShortName() {
                return shortName;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }

            public String getSourceType() {
                return sourceType;
            }

            public void setSourceType(String sourceType) {
                this.sourceType = sourceType;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Last accessor pair of the base record; like every setter in this file, it assigns
             * the argument directly and accepts null.
             */
            public String getWorkTime() {
                return workTime;
            }

            public void setWorkTime(String workTime) {
                this.workTime = workTime;
            }
        }

    }
}
