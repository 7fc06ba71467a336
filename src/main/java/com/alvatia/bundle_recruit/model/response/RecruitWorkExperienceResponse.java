/*
 * Holds a list of work experience entries as the data field of a ZbjTinaBaseResponse subtype. Each
 * DataBean stores one job's company, post, dates, details, internship flag and skill list in
 * private fields behind getters and setters that neither validate nor convert. Entries in the list
 * are independent, and nothing here orders them or checks that they share one userId.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_recruit.model.RecruitBaseIdValueBean;

import java.io.Serializable;
import java.util.List;

public class RecruitWorkExperienceResponse extends ZbjTinaBaseResponse {
    /**
     * Public and null until assigned; an empty list and a null list are different states that
     * callers must both handle.
     */
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        private String id;
        private String userId;
        private String workCompanyName;
        private String workCompanyPost;
        /**
         * Stored apart from workCompanyPost and not derived from it, so the two must be set
         * together to stay consistent.
         */
        private String workCompanyPostName;
        /**
         * Both dates are plain strings with no parsing, so their format and a begin-before-end
         * order are not checked here.
         */
        private String workDateBegin;
        private String workDateEnd;
        private String workDetails;
        /**
         * Integer, so null differs from 0, and unboxing a null value throws NullPointerException.
         */
        private Integer workIsInternship;
        /**
         * Elements are RecruitBaseIdValueBean values. The getter returns the stored list reference
         * itself, so changes made through it alter this entry.
         */
        private List<RecruitBaseIdValueBean> workWithSkills;

        public String getWorkCompanyPostName() {
            return workCompanyPostName;
        }

        public void setWorkCompanyPostName(String workCompanyPostName) {
            this.workCompanyPostName = workCompanyPostName;
        }

        public String getWorkCompanyName() {
            return workCompanyName;
        }

        public void setWorkCompanyName(String workCompanyName) {
            this.workCompanyName = workCompanyName;
        }

        public String getWorkDateBegin() {
            return workDateBegin;
        }

        public void setWorkDateBegin(String workDateBegin) {
            this.workDateBegin = workDateBegin;
        }

        public String getWorkDateEnd() {
            return workDateEnd;
        }

        public void setWorkDateEnd(String workDateEnd) {
            this.workDateEnd = workDateEnd;
        }

        public String getWorkCompanyPost() {
            return workCompanyPost;
        }

        public void setWorkCompanyPost(String workCompanyPost) {
            this.workCompanyPost = workCompanyPost;
        }

        public String getWorkDetails() {
            return workDetails;
        }

        public void setWorkDetails(String workDetails) {
            this.workDetails = workDetails;
        }

        public List<RecruitBaseIdValueBean> getWorkWithSkills() {
            return workWithSkills;
        }

        public void setWorkWithSkills(List<RecruitBaseIdValueBean> workWithSkills) {
            this.workWithSkills = workWithSkills;
        }

        public Integer getWorkIsInternship() {
            return workIsInternship;
        }

        public void setWorkIsInternship(Integer workIsInternship) {
            this.workIsInternship = workIsInternship;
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
