/*
 * Holds the job seeker's job expectations as a list in data, one DataBean per expectation. Each
 * bean pairs the city and the position as a value plus its display name, and gives the salary as
 * boxed bounds alongside a text form. It lists the chosen industries and skills as BasicLabelVo
 * tags and carries a checked flag. All fields are plain held values that change only through their
 * setters.
 */
package com.alvatia.bundle_recruit.model.response;

import java.io.Serializable;
import java.util.List;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * The job seeker's job expectations: city, position, salary range and the chosen industries and skills.
 */
public class RecruitJobExpectationResponse extends ZbjTinaBaseResponse implements Serializable {
    /**
     * Public with no setter; null until assigned, and getData returns this same list.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        /**
         * jobCity and jobCityName are held separately; nothing here keeps them in step, so setting
         * one leaves the other unchanged. The same holds for jobPost and jobPostName.
         */
        private String jobCity;
        private String jobCityName;
        private String jobPost;
        private String jobPostName;
        /**
         * Boxed bounds, so either one can be null when absent; compare or unbox them only after a
         * null check, or a NullPointerException follows.
         */
        private Integer jobSalaryMin;
        private Integer jobSalaryMax;
        /**
         * Text form of the range, set independently of the two numeric bounds, so it can disagree
         * with them.
         */
        private String salaryFormat;
        /**
         * Both lists reuse BasicLabelVo. Each is null when not set, and the getters return the
         * stored list itself, so edits made through it change this bean.
         */
        private List<BasicLabelVo> industryExpectationList;
        private List<BasicLabelVo> workWithSkills;
        /**
         * Primitive flag, false by default; within this class it changes only through setChecked.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJobCity() {
            return jobCity;
        }

        public void setJobCity(String jobCity) {
            this.jobCity = jobCity;
        }

        public String getJobCityName() {
            return jobCityName;
        }

        public void setJobCityName(String jobCityName) {
            this.jobCityName = jobCityName;
        }

        public String getJobPost() {
            return jobPost;
        }

        public void setJobPost(String jobPost) {
            this.jobPost = jobPost;
        }

        public String getJobPostName() {
            return jobPostName;
        }

        public void setJobPostName(String jobPostName) {
            this.jobPostName = jobPostName;
        }

        public Integer getJobSalaryMin() {
            return jobSalaryMin;
        }

        public void setJobSalaryMin(Integer jobSalaryMin) {
            this.jobSalaryMin = jobSalaryMin;
        }

        public Integer getJobSalaryMax() {
            return jobSalaryMax;
        }

        public void setJobSalaryMax(Integer jobSalaryMax) {
            this.jobSalaryMax = jobSalaryMax;
        }

        public String getSalaryFormat() {
            return salaryFormat;
        }

        public void setSalaryFormat(String salaryFormat) {
            this.salaryFormat = salaryFormat;
        }

        public List<BasicLabelVo> getIndustryExpectationList() {
            return industryExpectationList;
        }

        public void setIndustryExpectationList(List<BasicLabelVo> industryExpectationList) {
            this.industryExpectationList = industryExpectationList;
        }

        public List<BasicLabelVo> getWorkWithSkills() {
            return workWithSkills;
        }

        public void setWorkWithSkills(List<BasicLabelVo> workWithSkills) {
            this.workWithSkills = workWithSkills;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * One tag entry made of three strings: id, labId and its text in value. None of them is
         * checked or derived here.
         */
        public static class BasicLabelVo implements Serializable {
            private String id;
            private String labId;
            private String value;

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

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
