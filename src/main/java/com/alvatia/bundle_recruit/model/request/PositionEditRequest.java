/*
 * Holds the data of a position edit call as a request object that extends ZbjTinaBasePreRequest
 * and is tagged through @Post with the path
 * recruitment/company/position/editCompanyPositionMobile. The class is pure state: each field is
 * private behind a plain getter and setter, and no method validates, converts or cross-checks a
 * value. Two static nested bean types describe the entries of its two lists, and both map their
 * accountTypeX field to the key accountType through Gson's @SerializedName. Numbers and flags are
 * boxed types, so any field the caller never sets stays null instead of becoming 0 or false.
 */
package com.alvatia.bundle_recruit.model.request;

import com.google.gson.annotations.SerializedName;
import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

/**
 * The annotation value is the only place this path appears in the class, so changing the endpoint
 * means changing only this string.
 */
@Post("recruitment/company/position/editCompanyPositionMobile")
public class PositionEditRequest extends ZbjTinaBasePreRequest {
    /**
     * Place names are free text: areaName, cityName and provinceName are Strings that pass through
     * unchanged, with no lookup or normalisation here.
     */
    private String areaName;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when never set. The nested
     * beans declare their own authenticated field, and nothing copies this one into them.
     */
    private Boolean authenticated;
    /**
     * Dates travel as raw Strings, so their format is whatever the caller supplies; nothing parses
     * them or checks that beginDate comes before endDate.
     */
    private String beginDate;
    private String cityName;
    /**
     * Null until setComPositionLabFormList is called; an empty list and a null list stay distinct,
     * because the setter stores exactly what it is given.
     */
    private List<ComPositionLabFormListBean> comPositionLabFormList;
    private String companyId;
    /**
     * createTime and updateTime are set only through their setters; no method here fills in a
     * current time.
     */
    private String createTime;
    private String desc_id;
    private String devDir;
    private String endDate;
    private String flag;
    private String graduationTime;
    private String industryPreference;
    /**
     * isPremium and isReplaceHiring are nullable Integers rather than booleans, so they can hold
     * any int or be unset; no codes for them are defined in this class.
     */
    private Integer isPremium;
    private Integer isReplaceHiring;
    private String lastUpdateUserId;
    /**
     * Coordinates are kept as Strings, not numbers, so whatever text the caller sets is stored and
     * returned without rounding.
     */
    private String lat;
    private String lng;
    /**
     * The salary range is two independent Integers; neither setter compares them, so keeping
     * minSalary at or below maxSalary is up to the caller, and either may be null.
     */
    private Integer maxSalary;
    private Integer minSalary;
    /**
     * Same pattern as the salary pair, with the names in the opposite order (numberMax,
     * numberMin); no check ties the two together.
     */
    private Integer numberMax;
    private Integer numberMin;
    /**
     * payIndex, payWay and, further down, salaryStructure are Integer codes whose values are not
     * listed in this class; an unset one stays null.
     */
    private Integer payIndex;
    private Integer payWay;
    private String performance;
    /**
     * positionArea is an Integer, while positionCity and positionProvince are Strings, so these
     * location fields are not interchangeable with each other or with the name fields.
     */
    private Integer positionArea;
    private String positionCity;
    private String positionDescription;
    /**
     * Education and experience levels are nullable Integer codes; no range is enforced.
     */
    private Integer positionEducation;
    private Integer positionExperience;
    /**
     * Each entry of both nested lists has its own positionId. Nothing in this class copies this
     * value into them, so a caller that needs them to agree must set each one.
     */
    private String positionId;
    private String positionName;
    /**
     * positionPassed and positionStatus are Integer codes with no defaults; both stay null unless
     * set.
     */
    private Integer positionPassed;
    private String positionProvince;
    private Integer positionStatus;
    private String positionType;
    private String positionWorkplace;
    private Integer postRank;
    private String practiceRate;
    private String practiceRequired;
    private String provinceName;
    /**
     * Written with the full java.util.List name, which is the same type as the imported List used
     * for comPositionLabFormList.
     */
    private java.util.List<RecruitAgreFormListBean> recruitAgreFormList;
    private Integer recruitType;
    private String req_id;
    private Integer salaryStructure;
    private String statiCont;
    /**
     * subUserId and talCom also appear in each nested bean; the outer values are separate and are
     * not passed on to list entries.
     */
    private String subUserId;
    private String talCom;
    private String updateTime;
    /**
     * workDay and workTime are free-form Strings, stored and returned as given.
     */
    private String workDay;
    private String workTime;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Returns the boxed value, which is null until setAuthenticated runs; using the result
     * directly in a condition would then throw NullPointerException on unboxing.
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

    /**
     * Returns the stored list itself, so changes made through the result alter this request's
     * contents.
     */
    public List<ComPositionLabFormListBean> getComPositionLabFormList() {
        return comPositionLabFormList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show up
     * here; passing null clears the field.
     */
    public void setComPositionLabFormList(List<ComPositionLabFormListBean> comPositionLabFormList) {
        this.comPositionLabFormList = comPositionLabFormList;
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

    /**
     * Accessor names follow the field name verbatim, which gives getIsPremium rather than
     * isPremium.
     */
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

    public String getPositionCity() {
        return positionCity;
    }

    public void setPositionCity(String positionCity) {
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

    public String getPositionProvince() {
        return positionProvince;
    }

    public void setPositionProvince(String positionProvince) {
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

    /**
     * Returns the stored list reference, as getComPositionLabFormList does.
     */
    public java.util.List<RecruitAgreFormListBean> getRecruitAgreFormList() {
        return recruitAgreFormList;
    }

    /**
     * Stores the given list without copying; null is accepted.
     */
    public void setRecruitAgreFormList(java.util.List<RecruitAgreFormListBean> recruitAgreFormList) {
        this.recruitAgreFormList = recruitAgreFormList;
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

    /**
     * Static, so it can be created without a PositionEditRequest instance, which a list element
     * type needs. It holds one entry of comPositionLabFormList and shares every field with the
     * agreement bean below except labId.
     */
    public static class ComPositionLabFormListBean {

        /**
         * Gson reads and writes this field under the key accountType. The Java name and its
         * getAccountTypeX and setAccountTypeX accessors can therefore change without touching the
         * JSON, while changing the annotation value changes the key.
         */
        @SerializedName("accountType")
        private Integer accountTypeX;
        private Boolean authenticated;
        private String createTime;
        /**
         * id and labId are separate Strings; nothing here derives one from the other.
         */
        private String id;
        private String labId;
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

        /**
         * May return null when authenticated was never set; unboxing that null throws
         * NullPointerException.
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
     * Holds one entry of recruitAgreFormList. It repeats the fields of ComPositionLabFormListBean
     * apart from labId and adds agreementId and agreementType.
     */
    public static class RecruitAgreFormListBean {

        /**
         * Same mapping as in ComPositionLabFormListBean: the JSON key is accountType, while the
         * Java field keeps the X suffix.
         */
        @SerializedName("accountType")
        private Integer accountTypeX;
        /**
         * agreementId here is a single String, while RecruitBasicInfoAddRequest declares
         * agreementId as a List of Integer, so the two cannot be assigned to each other directly.
         */
        private String agreementId;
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
         * Nullable, like the other Boolean getters in this file.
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

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
