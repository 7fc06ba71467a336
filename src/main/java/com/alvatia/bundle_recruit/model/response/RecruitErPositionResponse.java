/*
 * A response type whose public data field holds a list of Data entries. Each entry is built from
 * three nested bean references, a list of ComPositionLabVoBean and an untyped list. Every nested
 * type is a JavaBean whose accessors store and return fields unchanged, without checks or copying.
 * ComPositionDesVoBean, ComPositionInfoVoBean, ComPositionReqVoBean and ComPositionLabVoBean each
 * carry their own positionId, and nothing here makes those values agree. Each Data entry also has
 * a public checked flag, the only public field in Data, which can be changed directly or through
 * its accessors.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * data is public and null until assigned; a null list and an empty list are distinct states, and
 * callers iterating it need to handle both.
 */
public class RecruitErPositionResponse extends ZbjTinaBaseResponse {


    public List<Data> data;

    /**
     * Serializable, so Java serialization walks the three nested beans and the elements of both
     * lists. The elements of recruitAgreVoList have no declared type and must themselves be
     * Serializable for that to succeed. checked has no transient modifier, so it is written out
     * with the rest.
     */
    public static class Data implements Serializable {



        /**
         * Public and false by default. isChecked and setChecked read and write this same field, so
         * direct assignment and setter calls are interchangeable. Each Data element in the list
         * keeps its own flag, so toggling one entry leaves the others unchanged.
         */
        public boolean checked;

        /**
         * The is-prefixed getter follows the JavaBeans convention for a boolean property named
         * checked.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * This reference and the two below it are null until set, so code reaching into a nested
         * bean needs a null check at each level; for example
         * getComPositionInfoVo().getPositionName() throws NullPointerException when no info bean
         * was stored.
         */
        private ComPositionDesVoBean comPositionDesVo;
        private ComPositionInfoVoBean comPositionInfoVo;
        private ComPositionReqVoBean comPositionReqVo;
        /**
         * Null until set; the getter returns the stored reference, so edits through it change this
         * entry's label list.
         */
        private List<ComPositionLabVoBean> comPositionLabVoList;
        /**
         * The wildcard element type means elements can be read only as Object, and the setter
         * accepts a list of any element type, so each element must be checked before casting.
         */
        private List<?> recruitAgreVoList;

        public ComPositionDesVoBean getComPositionDesVo() {
            return comPositionDesVo;
        }

        public void setComPositionDesVo(ComPositionDesVoBean comPositionDesVo) {
            this.comPositionDesVo = comPositionDesVo;
        }

        public ComPositionInfoVoBean getComPositionInfoVo() {
            return comPositionInfoVo;
        }

        public void setComPositionInfoVo(ComPositionInfoVoBean comPositionInfoVo) {
            this.comPositionInfoVo = comPositionInfoVo;
        }

        public ComPositionReqVoBean getComPositionReqVo() {
            return comPositionReqVo;
        }

        public void setComPositionReqVo(ComPositionReqVoBean comPositionReqVo) {
            this.comPositionReqVo = comPositionReqVo;
        }

        public List<ComPositionLabVoBean> getComPositionLabVoList() {
            return comPositionLabVoList;
        }

        /**
         * Keeps the reference, not a copy, so later edits to the caller's list show through the
         * getter.
         */
        public void setComPositionLabVoList(List<ComPositionLabVoBean> comPositionLabVoList) {
            this.comPositionLabVoList = comPositionLabVoList;
        }

        /**
         * Through the List<?> type returned here nothing but null can be added, so any items have
         * to be put into a list of a concrete type before it reaches the setter.
         */
        public List<?> getRecruitAgreVoList() {
            return recruitAgreVoList;
        }

        /**
         * Any List is accepted, whatever its element type; the reference is stored unchanged.
         */
        public void setRecruitAgreVoList(List<?> recruitAgreVoList) {
            this.recruitAgreVoList = recruitAgreVoList;
        }

        /**
         * Unlike the other nested beans, createTime, updateTime, id and positionId here are typed
         * as Object, so they can be null or hold any runtime type, and callers must check before
         * casting; positionDescription is the only String field.
         */
        public static class ComPositionDesVoBean implements Serializable {
            private Object createTime;
            private Object id;
            /**
             * Null until set; no length or content rule is applied by the setter.
             */
            private String positionDescription;
            private Object positionId;
            private Object updateTime;

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public String getPositionDescription() {
                return positionDescription;
            }

            public void setPositionDescription(String positionDescription) {
                this.positionDescription = positionDescription;
            }

            public Object getPositionId() {
                return positionId;
            }

            public void setPositionId(Object positionId) {
                this.positionId = positionId;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * Mixes primitive int and long fields, which read 0 when unset, with Integer, String and
         * Object fields, which read null. That split decides whether an absent value can be
         * detected: positionType at 0 looks the same as never set, while positionStatus at null
         * does not.
         */
        public static class ComPositionInfoVoBean implements Serializable {
            private String areaName;
            /**
             * beginDate and endDate are Object-typed and independent; nothing checks that the
             * start precedes the end or that either is set.
             */
            private Object beginDate;
            private String cityName;
            private String companyId;
            private long createTime;
            private Object endDate;
            private Object isPremium;
            private String isPremiumName;
            private Object isReplaceHiring;
            private String isReplaceHiringName;
            /**
             * Object-typed, unlike userId, which is a String, so the two ids cannot be compared
             * without a type check or conversion.
             */
            private Object lastUpdateUserId;
            /**
             * Coordinates are kept as Strings; numeric use needs parsing, and the stored text may
             * be null or non-numeric.
             */
            private String lat;
            private String lng;
            /**
             * numberMax and numberMin are Object-typed and not compared, so the stored minimum can
             * exceed the maximum.
             */
            private Object numberMax;
            private Object numberMin;
            /**
             * Three location levels each pair a raw field with a name: positionProvince (int) with
             * provinceName, positionCity (String) with cityName, and positionArea (Object) with
             * areaName. Their types differ, and no name is derived from its raw field.
             */
            private Object positionArea;
            private String positionCity;
            private String positionId;
            private String positionName;
            /**
             * Boxed Integer, so it can be null. A comparison such as getPositionPassed() == 1
             * unboxes it and throws NullPointerException when unset; positionStatus has the same
             * type and rule.
             */
            private Integer positionPassed;
            private String positionPassedName;
            /**
             * A primitive int, so an unset province reads as 0, the same as a real province value
             * of 0.
             */
            private int positionProvince;
            private Integer positionStatus;
            private String positionStatusName;
            /**
             * positionType and recruitType are primitive ints, each paired with a ...TypeName
             * String that is stored separately and not kept in step.
             */
            private int positionType;
            private String positionTypeName;
            private String positionWorkplace;
            private String provinceName;
            private int recruitType;
            private String recruitTypeName;
            private long updateTime;
            private String userId;
            /**
             * workDay and workTime are free Strings with no parsing or format check here.
             */
            private String workDay;
            private String workTime;

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public Object getBeginDate() {
                return beginDate;
            }

            public void setBeginDate(Object beginDate) {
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

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public Object getEndDate() {
                return endDate;
            }

            public void setEndDate(Object endDate) {
                this.endDate = endDate;
            }

            public Object getIsPremium() {
                return isPremium;
            }

            public void setIsPremium(Object isPremium) {
                this.isPremium = isPremium;
            }

            public String getIsPremiumName() {
                return isPremiumName;
            }

            public void setIsPremiumName(String isPremiumName) {
                this.isPremiumName = isPremiumName;
            }

            public Object getIsReplaceHiring() {
                return isReplaceHiring;
            }

            public void setIsReplaceHiring(Object isReplaceHiring) {
                this.isReplaceHiring = isReplaceHiring;
            }

            public String getIsReplaceHiringName() {
                return isReplaceHiringName;
            }

            public void setIsReplaceHiringName(String isReplaceHiringName) {
                this.isReplaceHiringName = isReplaceHiringName;
            }

            public Object getLastUpdateUserId() {
                return lastUpdateUserId;
            }

            public void setLastUpdateUserId(Object lastUpdateUserId) {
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

            public Object getNumberMax() {
                return numberMax;
            }

            public void setNumberMax(Object numberMax) {
                this.numberMax = numberMax;
            }

            public Object getNumberMin() {
                return numberMin;
            }

            public void setNumberMin(Object numberMin) {
                this.numberMin = numberMin;
            }

            public Object getPositionArea() {
                return positionArea;
            }

            public void setPositionArea(Object positionArea) {
                this.positionArea = positionArea;
            }

            public String getPositionCity() {
                return positionCity;
            }

            public void setPositionCity(String positionCity) {
                this.positionCity = positionCity;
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

            /**
             * May return null; assign to Integer, not int, unless the value is known to be
             * present.
             */
            public Integer getPositionPassed() {
                return positionPassed;
            }

            public void setPositionPassed(Integer positionPassed) {
                this.positionPassed = positionPassed;
            }

            public String getPositionPassedName() {
                return positionPassedName;
            }

            public void setPositionPassedName(String positionPassedName) {
                this.positionPassedName = positionPassedName;
            }

            public int getPositionProvince() {
                return positionProvince;
            }

            public void setPositionProvince(int positionProvince) {
                this.positionProvince = positionProvince;
            }

            public Integer getPositionStatus() {
                return positionStatus;
            }

            /**
             * Accepts null, which is distinct from any status code.
             */
            public void setPositionStatus(Integer positionStatus) {
                this.positionStatus = positionStatus;
            }

            public String getPositionStatusName() {
                return positionStatusName;
            }

            public void setPositionStatusName(String positionStatusName) {
                this.positionStatusName = positionStatusName;
            }

            public int getPositionType() {
                return positionType;
            }

            public void setPositionType(int positionType) {
                this.positionType = positionType;
            }

            public String getPositionTypeName() {
                return positionTypeName;
            }

            public void setPositionTypeName(String positionTypeName) {
                this.positionTypeName = positionTypeName;
            }

            public String getPositionWorkplace() {
                return positionWorkplace;
            }

            public void setPositionWorkplace(String positionWorkplace) {
                this.positionWorkplace = positionWorkplace;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public int getRecruitType() {
                return recruitType;
            }

            public void setRecruitType(int recruitType) {
                this.recruitType = recruitType;
            }

            public String getRecruitTypeName() {
                return recruitTypeName;
            }

            public void setRecruitTypeName(String recruitTypeName) {
                this.recruitTypeName = recruitTypeName;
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
        }

        /**
         * Salary bounds here are primitive ints, so an unset bound reads 0. Nothing checks
         * minSalary <= maxSalary, and salaryFormat is a separate String not computed from them.
         * For example, minSalary 8000 with maxSalary 5000 is stored as given.
         */
        public static class ComPositionReqVoBean implements Serializable {
            private long createTime;
            private String devDir;
            /**
             * Kept as a String with no date parsing or format rule applied.
             */
            private String graduationTime;
            private String id;
            private String industryPreference;
            private Object lastUpdateUserId;
            private int maxSalary;
            private int minSalary;
            private int payIndex;
            /**
             * Object-typed like postRank and salaryStructure, each paired with a ...Name String;
             * the raw value and its name are set separately and can disagree.
             */
            private Object payWay;
            private String payWayName;
            private String performance;
            /**
             * positionEducation and positionExperience are ints that read 0 when unset, each with
             * a ...Name String kept independently.
             */
            private int positionEducation;
            private String positionEducationName;
            private int positionExperience;
            private String positionExperienceName;
            private String positionId;
            private Object postRank;
            private String postRankName;
            /**
             * practiceRate and practiceRequired are free Strings; any numeric meaning must be
             * parsed by the caller.
             */
            private String practiceRate;
            private String practiceRequired;
            private String salaryFormat;
            private Object salaryStructure;
            private String salaryStructureName;
            private long updateTime;

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getDevDir() {
                return devDir;
            }

            public void setDevDir(String devDir) {
                this.devDir = devDir;
            }

            public String getGraduationTime() {
                return graduationTime;
            }

            public void setGraduationTime(String graduationTime) {
                this.graduationTime = graduationTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIndustryPreference() {
                return industryPreference;
            }

            public void setIndustryPreference(String industryPreference) {
                this.industryPreference = industryPreference;
            }

            public Object getLastUpdateUserId() {
                return lastUpdateUserId;
            }

            public void setLastUpdateUserId(Object lastUpdateUserId) {
                this.lastUpdateUserId = lastUpdateUserId;
            }

            public int getMaxSalary() {
                return maxSalary;
            }

            /**
             * Accepts any int, including negatives or a value below minSalary.
             */
            public void setMaxSalary(int maxSalary) {
                this.maxSalary = maxSalary;
            }

            public int getMinSalary() {
                return minSalary;
            }

            public void setMinSalary(int minSalary) {
                this.minSalary = minSalary;
            }

            public int getPayIndex() {
                return payIndex;
            }

            public void setPayIndex(int payIndex) {
                this.payIndex = payIndex;
            }

            public Object getPayWay() {
                return payWay;
            }

            public void setPayWay(Object payWay) {
                this.payWay = payWay;
            }

            public String getPayWayName() {
                return payWayName;
            }

            public void setPayWayName(String payWayName) {
                this.payWayName = payWayName;
            }

            public String getPerformance() {
                return performance;
            }

            public void setPerformance(String performance) {
                this.performance = performance;
            }

            public int getPositionEducation() {
                return positionEducation;
            }

            public void setPositionEducation(int positionEducation) {
                this.positionEducation = positionEducation;
            }

            public String getPositionEducationName() {
                return positionEducationName;
            }

            public void setPositionEducationName(String positionEducationName) {
                this.positionEducationName = positionEducationName;
            }

            public int getPositionExperience() {
                return positionExperience;
            }

            public void setPositionExperience(int positionExperience) {
                this.positionExperience = positionExperience;
            }

            public String getPositionExperienceName() {
                return positionExperienceName;
            }

            public void setPositionExperienceName(String positionExperienceName) {
                this.positionExperienceName = positionExperienceName;
            }

            public String getPositionId() {
                return positionId;
            }

            public void setPositionId(String positionId) {
                this.positionId = positionId;
            }

            public Object getPostRank() {
                return postRank;
            }

            public void setPostRank(Object postRank) {
                this.postRank = postRank;
            }

            public String getPostRankName() {
                return postRankName;
            }

            public void setPostRankName(String postRankName) {
                this.postRankName = postRankName;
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

            public String getSalaryFormat() {
                return salaryFormat;
            }

            public void setSalaryFormat(String salaryFormat) {
                this.salaryFormat = salaryFormat;
            }

            public Object getSalaryStructure() {
                return salaryStructure;
            }

            public void setSalaryStructure(Object salaryStructure) {
                this.salaryStructure = salaryStructure;
            }

            public String getSalaryStructureName() {
                return salaryStructureName;
            }

            public void setSalaryStructureName(String salaryStructureName) {
                this.salaryStructureName = salaryStructureName;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * Links a position to a label through positionId and labId; labName travels alongside
         * labId and is not looked up from it. The time fields are primitive longs that read 0 when
         * unset.
         */
        public static class ComPositionLabVoBean implements Serializable {
            private long createTime;
            private String id;
            private String labId;
            private String labName;
            private String positionId;
            private long updateTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLabName() {
                return labName;
            }

            public void setLabName(String labName) {
                this.labName = labName;
            }

            public String getLabId() {
                return labId;
            }

            /**
             * Setting labId leaves labName unchanged, so the two can drift apart if only one is
             * updated.
             */
            public void setLabId(String labId) {
                this.labId = labId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getPositionId() {
                return positionId;
            }

            public void setPositionId(String positionId) {
                this.positionId = positionId;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
