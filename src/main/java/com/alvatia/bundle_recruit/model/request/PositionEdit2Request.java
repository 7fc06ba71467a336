/*
 * Holds the data for editing one job position as a flat set of nullable fields plus two lists of
 * nested entries, to be sent as a POST body to the path named on the class. Every member is a
 * plain field with a getter and setter. No method checks, converts or combines values, so whatever
 * the caller sets is what the object carries. The two nested classes describe the list entries,
 * and Gson maps their accountTypeX fields to the JSON key accountType. No setter reads another
 * field, so setters can be called in any order.
 */
package com.alvatia.bundle_recruit.model.request;

import com.google.gson.annotations.SerializedName;
import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

/**
 * The relative endpoint path is set only in this annotation string. The class extends the
 * platform's base pre-request type, so any shared request fields or behavior come from that
 * parent, not from this class.
 */
@Post("recruitment/company/position/editComPosition")
public class PositionEdit2Request extends ZbjTinaBasePreRequest {

    /**
     * Every field is a wrapper type or String, so each one starts as null rather than 0 or false.
     * With Gson's default settings a null field is left out of the JSON, so a caller can send only
     * the values it has.
     */
    private String areaName;
    private Boolean authenticated;
    /**
     * Dates and times here, like createTime and updateTime, are plain strings. No format is parsed
     * or checked on set, so the caller must supply the text in whatever format the receiver
     * expects.
     */
    private String beginDate;
    private String cityName;
    private String companyId;
    private String createTime;
    private String desc_id;
    private String devDir;
    private String endDate;
    private String flag;
    private String graduationTime;
    private String industryPreference;
    /**
     * The is-prefixed fields isPremium and isReplaceHiring are Integers, not Booleans, so any
     * number can be set, not only 0 or 1.
     */
    private Integer isPremium;
    private Integer isReplaceHiring;
    private String lastUpdateUserId;
    /**
     * Coordinates are kept as strings, so no rounding or numeric range check happens here. A
     * caller passing "31.2304" keeps exactly that text.
     */
    private String lat;
    private String lng;
    /**
     * The salary pair is stored independently. Nothing checks that minSalary is at most maxSalary,
     * so a pair like 8000 and 5000 is stored as given. numberMin and numberMax below behave the
     * same way.
     */
    private Integer maxSalary;
    private Integer minSalary;
    private Integer numberMax;
    private Integer numberMin;
    private Integer payIndex;
    private Integer payWay;
    private String performance;
    private Integer positionArea;
    private Integer positionCity;
    private String positionDescription;
    private Integer positionEducation;
    private Integer positionExperience;
    private String positionId;
    private String positionName;
    private Integer positionPassed;
    private Integer positionProvince;
    private Integer positionStatus;
    private String positionType;
    private String positionWorkplace;
    private Integer postRank;
    private String practiceRate;
    private String practiceRequired;
    private String provinceName;
    private Integer recruitType;
    private String req_id;
    private Integer salaryStructure;
    private String statiCont;
    private String subUserId;
    private String talCom;
    private String updateTime;
    private String workDay;
    private String workTime;
    /**
     * Both lists are stored by reference: the setter keeps the caller's list object, so adding to
     * that list after calling the setter changes what this request holds. A null list is allowed
     * and stays null.
     */
    private List<ComPositionLabFormListBean> comPositionLabFormList;
    private List<RecruitAgreFormListBean> recruitAgreFormList;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * The Boolean getter uses the is prefix and returns null when the field was never set.
     * Unboxing the result straight into a boolean would then throw a NullPointerException.
     */
    public Boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(Boolean authenticated) {
        this.authenticated = authenticated;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDesc_id() {
        return desc_id;
    }

    public void setDesc_id(String desc_id) {
        this.desc_id = desc_id;
    }

    public String getDevDir() {
        return devDir;
    }

    public void setDevDir(String devDir) {
        this.devDir = devDir;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getGraduationTime() {
        return graduationTime;
    }

    public void setGraduationTime(String graduationTime) {
        this.graduationTime = graduationTime;
    }

    public String getIndustryPreference() {
        return industryPreference;
    }

    public void setIndustryPreference(String industryPreference) {
        this.industryPreference = industryPreference;
    }

    public Integer getIsPremium() {
        return isPremium;
    }

    public void setIsPremium(Integer isPremium) {
        this.isPremium = isPremium;
    }

    public Integer getIsReplaceHiring() {
        return isReplaceHiring;
    }

    public void setIsReplaceHiring(Integer isReplaceHiring) {
        this.isReplaceHiring = isReplaceHiring;
    }

    public String getLastUpdateUserId() {
        return lastUpdateUserId;
    }

    public void setLastUpdateUserId(String lastUpdateUserId) {
        this.lastUpdateUserId = lastUpdateUserId;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public Integer getMaxSalary() {
        return maxSalary;
    }

    public void setMaxSalary(Integer maxSalary) {
        this.maxSalary = maxSalary;
    }

    public Integer getMinSalary() {
        return minSalary;
    }

    public void setMinSalary(Integer minSalary) {
        this.minSalary = minSalary;
    }

    public Integer getNumberMax() {
        return numberMax;
    }

    public void setNumberMax(Integer numberMax) {
        this.numberMax = numberMax;
    }

    public Integer getNumberMin() {
        return numberMin;
    }

    public void setNumberMin(Integer numberMin) {
        this.numberMin = numberMin;
    }

    public Integer getPayIndex() {
        return payIndex;
    }

    public void setPayIndex(Integer payIndex) {
        this.payIndex = payIndex;
    }

    public Integer getPayWay() {
        return payWay;
    }

    public void setPayWay(Integer payWay) {
        this.payWay = payWay;
    }

    public String getPerformance() {
        return performance;
    }

    public void setPerformance(String performance) {
        this.performance = performance;
    }

    public Integer getPositionArea() {
        return positionArea;
    }

    public void setPositionArea(Integer positionArea) {
        this.positionArea = positionArea;
    }

    public Integer getPositionCity() {
        return positionCity;
    }

    public void setPositionCity(Integer positionCity) {
        this.positionCity = positionCity;
    }

    public String getPositionDescription() {
        return positionDescription;
    }

    public void setPositionDescription(String positionDescription) {
        this.positionDescription = positionDescription;
    }

    public Integer getPositionEducation() {
        return positionEducation;
    }

    public void setPositionEducation(Integer positionEducation) {
        this.positionEducation = positionEducation;
    }

    public Integer getPositionExperience() {
        return positionExperience;
    }

    public void setPositionExperience(Integer positionExperience) {
        this.positionExperience = positionExperience;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public Integer getPositionPassed() {
        return positionPassed;
    }

    public void setPositionPassed(Integer positionPassed) {
        this.positionPassed = positionPassed;
    }

    public Integer getPositionProvince() {
        return positionProvince;
    }

    public void setPositionProvince(Integer positionProvince) {
        this.positionProvince = positionProvince;
    }

    public Integer getPositionStatus() {
        return positionStatus;
    }

    public void setPositionStatus(Integer positionStatus) {
        this.positionStatus = positionStatus;
    }

    public String getPositionType() {
        return positionType;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    public String getPositionWorkplace() {
        return positionWorkplace;
    }

    public void setPositionWorkplace(String positionWorkplace) {
        this.positionWorkplace = positionWorkplace;
    }

    public Integer getPostRank() {
        return postRank;
    }

    public void setPostRank(Integer postRank) {
        this.postRank = postRank;
    }

    public String getPracticeRate() {
        return practiceRate;
    }

    public void setPracticeRate(String practiceRate) {
        this.practiceRate = practiceRate;
    }

    public String getPracticeRequired() {
        return practiceRequired;
    }

    public void setPracticeRequired(String practiceRequired) {
        this.practiceRequired = practiceRequired;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public Integer getRecruitType() {
        return recruitType;
    }

    public void setRecruitType(Integer recruitType) {
        this.recruitType = recruitType;
    }

    public String getReq_id() {
        return req_id;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    public Integer getSalaryStructure() {
        return salaryStructure;
    }

    public void setSalaryStructure(Integer salaryStructure) {
        this.salaryStructure = salaryStructure;
    }

    public String getStatiCont() {
        return statiCont;
    }

    public void setStatiCont(String statiCont) {
        this.statiCont = statiCont;
    }

    public String getSubUserId() {
        return subUserId;
    }

    public void setSubUserId(String subUserId) {
        this.subUserId = subUserId;
    }

    public String getTalCom() {
        return talCom;
    }

    public void setTalCom(String talCom) {
        this.talCom = talCom;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getWorkDay() {
        return workDay;
    }

    public void setWorkDay(String workDay) {
        this.workDay = workDay;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public List<ComPositionLabFormListBean> getComPositionLabFormList() {
        return comPositionLabFormList;
    }

    /**
     * Passing null clears the list. Passing an empty list keeps an empty array, because Gson
     * writes an empty collection as [] rather than leaving it out.
     */
    public void setComPositionLabFormList(List<ComPositionLabFormListBean> comPositionLabFormList) {
        this.comPositionLabFormList = comPositionLabFormList;
    }

    public List<RecruitAgreFormListBean> getRecruitAgreFormList() {
        return recruitAgreFormList;
    }

    /**
     * The same storage rule applies here as for the other list: the given list is kept without a
     * copy, and the getter returns that same object.
     */
    public void setRecruitAgreFormList(List<RecruitAgreFormListBean> recruitAgreFormList) {
        this.recruitAgreFormList = recruitAgreFormList;
    }

    /**
     * Describes one entry of comPositionLabFormList. Each entry carries its own positionId and
     * subUserId, and nothing in this class keeps them in step with the outer request's fields of
     * the same names. The caller has to set matching values on each entry.
     */
    public static class ComPositionLabFormListBean {

        /**
         * The Java field is named accountTypeX while the JSON key is accountType. The annotation
         * applies this mapping for both serializing and parsing, so the getter and setter names
         * below differ from the name on the wire.
         */
        @SerializedName("accountType")
        private Integer accountTypeX;
        private Boolean authenticated;
        private String createTime;
        private String id;
        private String labId;
        private String positionId;
        private String subUserId;
        private String talCom;
        private String updateTime;

        /**
         * The X suffix exists only on the Java side; a search of the JSON for accountTypeX will
         * not find it.
         */
        public Integer getAccountTypeX() {
            return accountTypeX;
        }

        public void setAccountTypeX(Integer accountTypeX) {
            this.accountTypeX = accountTypeX;
        }

        /**
         * As on the outer class, this returns the wrapper value, which is null until the setter
         * has been called.
         */
        public Boolean isAuthenticated() {
            return authenticated;
        }

        public void setAuthenticated(Boolean authenticated) {
            this.authenticated = authenticated;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLabId() {
            return labId;
        }

        public void setLabId(String labId) {
            this.labId = labId;
        }

        public String getPositionId() {
            return positionId;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }

        public String getSubUserId() {
            return subUserId;
        }

        public void setSubUserId(String subUserId) {
            this.subUserId = subUserId;
        }

        public String getTalCom() {
            return talCom;
        }

        public void setTalCom(String talCom) {
            this.talCom = talCom;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Describes one entry of recruitAgreFormList, with the same shape as the label entry plus
     * agreementId and agreementType. The two nested classes share no parent type, so code handling
     * both kinds of entry must treat them separately.
     */
    public static class RecruitAgreFormListBean {

        /**
         * This uses the same mapping as the label entry: the field accountTypeX is read and
         * written under the JSON key accountType.
         */
        @SerializedName("accountType")
        private Integer accountTypeX;
        private String agreementId;
        /**
         * agreementType is an Integer code while agreementId is a string, and no check ties one to
         * the other.
         */
        private Integer agreementType;
        private Boolean authenticated;
        private String createTime;
        private String id;
        private String positionId;
        private String subUserId;
        private String talCom;
        private String updateTime;

        public Integer getAccountTypeX() {
            return accountTypeX;
        }

        public void setAccountTypeX(Integer accountTypeX) {
            this.accountTypeX = accountTypeX;
        }

        public String getAgreementId() {
            return agreementId;
        }

        public void setAgreementId(String agreementId) {
            this.agreementId = agreementId;
        }

        public Integer getAgreementType() {
            return agreementType;
        }

        public void setAgreementType(Integer agreementType) {
            this.agreementType = agreementType;
        }

        /**
         * Returns the wrapper value, null until set, so callers comparing it should not unbox it
         * directly.
         */
        public Boolean isAuthenticated() {
            return authenticated;
        }

        public void setAuthenticated(Boolean authenticated) {
            this.authenticated = authenticated;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPositionId() {
            return positionId;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }

        public String getSubUserId() {
            return subUserId;
        }

        public void setSubUserId(String subUserId) {
            this.subUserId = subUserId;
        }

        public String getTalCom() {
            return talCom;
        }

        public void setTalCom(String talCom) {
            this.talCom = talCom;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Like every setter in this document, it only assigns. No timestamp is generated when an
         * entry is built, so updateTime stays null unless the caller sets it.
         */
        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
