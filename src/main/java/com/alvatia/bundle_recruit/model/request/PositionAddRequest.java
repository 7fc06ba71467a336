/*
 * Describes one job position as a mutable bean, bound through @Post to
 * recruitment/company/position/addComPosition, with two nested element types for the lists it
 * carries. Callers fill the scalar fields and both lists through setters, and the getters return
 * exactly what was stored, with no defaults, checks or copies. Numbers and flags are boxed Integer
 * and Boolean, so an unset field is null rather than 0 or false, which keeps "not given" apart
 * from a zero value. Only accountTypeX in the nested types has @SerializedName. Every other field,
 * desc_id and req_id included, has no override, so Gson would use its Java name as the key.
 */
package com.alvatia.bundle_recruit.model.request;

import com.google.gson.annotations.SerializedName;
import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("recruitment/company/position/addComPosition")
public class PositionAddRequest extends ZbjTinaBasePreRequest {

    /**
     * Boxed, like minSalary, so comparing two of these with == compares references. getMaxSalary()
     * == getMinSalary() can be false for 5000 and 5000, because Integer caches only -128 to 127 by
     * default; use equals instead.
     */
    private Integer maxSalary;
    private String createTime;
    /**
     * Nothing ties numberMin to numberMax; calling setNumberMin(5) and then setNumberMax(2) stores
     * both values as given.
     */
    private Integer numberMin;
    private String desc_id;
    private String subUserId;
    private Integer payIndex;
    private String companyId;
    /**
     * lat and lng are held as Strings, so no numeric parsing or range check happens here.
     * Computing with them needs Double.parseDouble, which throws NumberFormatException on
     * non-numeric text.
     */
    private String lat;
    /**
     * isReplaceHiring and isPremium are Integer, not Boolean, so any int or null can be stored,
     * and their getters keep the get prefix.
     */
    private Integer isReplaceHiring;
    private String statiCont;
    /**
     * salaryStructure, payIndex and payWay are Integer codes with no range check; each stays null
     * until its setter is called.
     */
    private Integer salaryStructure;
    private Integer postRank;
    private Integer isPremium;
    private String practiceRate;
    /**
     * positionPassed and positionStatus are Integer codes stored exactly as passed, with no range
     * check.
     */
    private Integer positionPassed;
    private String positionType;
    private Integer positionStatus;
    /**
     * Null until set; the setter keeps the caller's list object itself, so adding to that list
     * later also changes this request.
     */
    private List<ComPositionLabFormListBean> comPositionLabFormList;
    private String updateTime;
    private Integer minSalary;
    /**
     * beginDate and endDate are unparsed text; nothing checks that one comes before the other.
     */
    private String endDate;
    private String areaName;
    private String devDir;
    /**
     * positionArea, positionCity and positionProvince sit beside areaName, cityName and
     * provinceName as separate fields; setting one never updates its neighbour.
     */
    private Integer positionArea;
    private String positionName;
    private String practiceRequired;
    private String cityName;
    private String positionProvince;
    private String beginDate;
    private Integer payWay;
    private String industryPreference;
    private String flag;
    private String performance;
    private String workTime;
    private String provinceName;
    /**
     * An Integer, while subUserId is a String; the two are never converted into each other here.
     */
    private Integer lastUpdateUserId;
    private Boolean authenticated;
    private List<RecruitAgreFormListBean> recruitAgreFormList;
    private String positionId;
    private Integer numberMax;
    private String positionCity;
    /**
     * graduationTime, workDay and workTime are unparsed text, so their format is whatever the
     * caller supplies.
     */
    private String graduationTime;
    /**
     * positionEducation and positionExperience are Integer codes with no range check; recruitType
     * below is handled the same way.
     */
    private Integer positionEducation;
    /**
     * Kept in snake case like desc_id, with no name override.
     */
    private String req_id;
    private String talCom;
    private String workDay;
    private Integer recruitType;
    private String positionDescription;
    private Integer positionExperience;
    private String lng;
    private String positionWorkplace;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Returns null when never set, so writing if (request.isAuthenticated()) then throws
     * NullPointerException on unboxing. Use Boolean.TRUE.equals(...) when null is possible.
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
     * Returns the stored list itself, or null; changes made through the returned list change this
     * request.
     */
    public List<ComPositionLabFormListBean> getComPositionLabFormList() {
        return comPositionLabFormList;
    }

    /**
     * Passing null clears the list. Passing an empty list keeps an empty list, which any caller
     * that checks for null will treat differently.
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
     * Returns the Integer as stored, null included; comparing it with an int using == unboxes it
     * and throws NullPointerException when it is null.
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

    public Integer getLastUpdateUserId() {
        return lastUpdateUserId;
    }

    public void setLastUpdateUserId(Integer lastUpdateUserId) {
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

    /**
     * Unboxing a null result into an int throws NullPointerException, so check for null before
     * arithmetic such as getMaxSalary() - getMinSalary().
     */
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
     * Shares its list the same way as getComPositionLabFormList: the reference is returned
     * directly and may be null.
     */
    public List<RecruitAgreFormListBean> getRecruitAgreFormList() {
        return recruitAgreFormList;
    }

    public void setRecruitAgreFormList(List<RecruitAgreFormListBean> recruitAgreFormList) {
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
     * Element type of recruitAgreFormList. Its positionId, subUserId, talCom and timestamps are
     * its own fields; nothing copies the outer request's same-named values into each element.
     */
    public static class RecruitAgreFormListBean {
        /**
         * Under Gson this field is read and written with the key accountType; for example,
         * {"accountType": 2} fills accountTypeX with 2. Java code still reaches it through
         * getAccountTypeX.
         */
        @SerializedName("accountType")
        private Integer accountTypeX;
        private String createTime;
        private String agreementId;
        private String id;
        private Boolean authenticated;
        /**
         * agreementType is an Integer code and agreementId a String; neither gets a range or
         * format check.
         */
        private Integer agreementType;
        private String subUserId;
        private String talCom;
        private String updateTime;
        private String positionId;

        /**
         * Named after the field rather than the JSON key, so bean tools see accountTypeX while
         * Gson sees accountType.
         */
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
         * Follows the same null rule as the outer isAuthenticated: it is null until set, and
         * unboxing a null throws NullPointerException.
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

    /**
     * Element type of comPositionLabFormList; it differs from RecruitAgreFormListBean only by
     * holding labId in place of agreementId and agreementType.
     */
    public static class ComPositionLabFormListBean {
        /**
         * Same override as in RecruitAgreFormListBean: the key is accountType, while the Java name
         * is accountTypeX.
         */
        @SerializedName("accountType")
        private Integer accountTypeX;
        private String createTime;
        private String id;
        private String labId;
        private String subUserId;
        private String talCom;
        private String updateTime;
        /**
         * Separate from the outer positionId; setting the outer field does not set this one.
         */
        private String positionId;
        private Boolean authenticated;

        public Integer getAccountTypeX() {
            return accountTypeX;
        }

        public void setAccountTypeX(Integer accountTypeX) {
            this.accountTypeX = accountTypeX;
        }

        /**
         * Returns null until set, so unboxing the result directly throws NullPointerException.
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

        /**
         * The element's own id is separate from labId and positionId; nothing keeps them distinct
         * or equal.
         */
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
}
