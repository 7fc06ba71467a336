/*
 * Response that carries one HR card in data, as a Data bean of strings plus an Integer gender. Its
 * field names line up with CompanyEmpEditRequest, except that the request lacks userId and adds
 * companyAddress. An edit screen can copy each getter here into the matching setter there, but
 * companyAddress must come from another source. The response and Data both implement Serializable.
 */
package com.alvatia.bundle_recruit.model.response;

import java.io.Serializable;
import java.util.List;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * The HR business card of a company employee: name, gender, title, mail, avatar and the company.
 */
public class RecruitCompanyEmpDetailSearchResponse extends ZbjTinaBaseResponse implements Serializable {
    /**
     * Public, and also exposed through getData, with no setter.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String id;
        private String companyId;
        private String companyName;
        /**
         * userId and dutyUserId are separate fields. Only dutyUserId exists in
         * CompanyEmpEditRequest, so userId cannot be sent back through that request.
         */
        private String userId;
        private String dutyUserId;
        private String dutyUserName;
        /**
         * Integer, so a card with no gender reads null, and unboxing that into an int throws
         * NullPointerException.
         */
        private Integer dutyUserGender;
        private String dutyEmail;
        private String dutyHeadPath;
        private String employeeDuty;
        private String employeePath;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getDutyUserId() {
            return dutyUserId;
        }

        public void setDutyUserId(String dutyUserId) {
            this.dutyUserId = dutyUserId;
        }

        public String getDutyUserName() {
            return dutyUserName;
        }

        public void setDutyUserName(String dutyUserName) {
            this.dutyUserName = dutyUserName;
        }

        /**
         * Returns the boxed value, so callers comparing it with a number must handle null first.
         */
        public Integer getDutyUserGender() {
            return dutyUserGender;
        }

        public void setDutyUserGender(Integer dutyUserGender) {
            this.dutyUserGender = dutyUserGender;
        }

        public String getDutyEmail() {
            return dutyEmail;
        }

        public void setDutyEmail(String dutyEmail) {
            this.dutyEmail = dutyEmail;
        }

        public String getDutyHeadPath() {
            return dutyHeadPath;
        }

        public void setDutyHeadPath(String dutyHeadPath) {
            this.dutyHeadPath = dutyHeadPath;
        }

        public String getEmployeeDuty() {
            return employeeDuty;
        }

        public void setEmployeeDuty(String employeeDuty) {
            this.employeeDuty = employeeDuty;
        }

        public String getEmployeePath() {
            return employeePath;
        }

        public void setEmployeePath(String employeePath) {
            this.employeePath = employeePath;
        }
    }
}
