/*
 * Holds a set of status values under a public data field added to the inherited base response.
 * Every status in the nested Data is a primitive int, so any value not assigned reads as 0. The
 * only object field, the position name string, reads as null when unset. The accessors copy values
 * in and out with no checks, and no field is derived from another.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

public class RecruitCompanyPassedResponse extends ZbjTinaBaseResponse {

    public Data data;

    public static class Data implements Serializable {
        /**
         * This is an int here, whereas the field of the same name in
         * RecruitCompanyInfoSearchResponse's CompanyBaseInfoVoBean is a String; converting between
         * the two needs explicit parsing.
         */
        private int companyIsAudit;
        /**
         * Stored as given; nothing here computes it from the other status fields, so keeping it
         * consistent with them is up to whoever sets it.
         */
        private int comprehensiveStatus;
        private int employeeInfoIntegrity;
        private int employeeStatus;
        private int isVerify;
        private int licenseIsAudit;
        /**
         * The only non-int field, so it alone defaults to null rather than 0.
         */
        private String noPassdAuditPositionName;
        private int positionStatus;
        private int weStatus;
        private int welfareIsAudit;

        public int getCompanyIsAudit() {
            return companyIsAudit;
        }

        public void setCompanyIsAudit(int companyIsAudit) {
            this.companyIsAudit = companyIsAudit;
        }

        public int getComprehensiveStatus() {
            return comprehensiveStatus;
        }

        public void setComprehensiveStatus(int comprehensiveStatus) {
            this.comprehensiveStatus = comprehensiveStatus;
        }

        public int getEmployeeInfoIntegrity() {
            return employeeInfoIntegrity;
        }

        public void setEmployeeInfoIntegrity(int employeeInfoIntegrity) {
            this.employeeInfoIntegrity = employeeInfoIntegrity;
        }

        public int getEmployeeStatus() {
            return employeeStatus;
        }

        public void setEmployeeStatus(int employeeStatus) {
            this.employeeStatus = employeeStatus;
        }

        public int getIsVerify() {
            return isVerify;
        }

        public void setIsVerify(int isVerify) {
            this.isVerify = isVerify;
        }

        public int getLicenseIsAudit() {
            return licenseIsAudit;
        }

        public void setLicenseIsAudit(int licenseIsAudit) {
            this.licenseIsAudit = licenseIsAudit;
        }

        public String getNoPassdAuditPositionName() {
            return noPassdAuditPositionName;
        }

        public void setNoPassdAuditPositionName(String noPassdAuditPositionName) {
            this.noPassdAuditPositionName = noPassdAuditPositionName;
        }

        public int getPositionStatus() {
            return positionStatus;
        }

        public void setPositionStatus(int positionStatus) {
            this.positionStatus = positionStatus;
        }

        public int getWeStatus() {
            return weStatus;
        }

        public void setWeStatus(int weStatus) {
            this.weStatus = weStatus;
        }

        public int getWelfareIsAudit() {
            return welfareIsAudit;
        }

        public void setWelfareIsAudit(int welfareIsAudit) {
            this.welfareIsAudit = welfareIsAudit;
        }
    }
}
