/*
 * One audit call covers a batch: auditStatus applies to every MemberInfo in passOrRejectRequests.
 * Agreeing to some applicants and refusing others therefore takes two requests. Each MemberInfo
 * carries its own companyId and companyName, and nothing here checks that they match.
 */
package com.alvatia.bundle_enterprise.mdel;

import java.util.List;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * Reviews join applications: auditStatus 1 agrees (with remarks), 2 refuses (with reason).
 */
@Post("my/enterprise/apply/audit")
public class BindRefuseOrAgreeRequest extends ZbjTinaBasePreRequest {
    /**
     * This is boxed and stays null until set.
     */
    private Integer auditStatus;
    /**
     * reason and remarks are kept separately, and setting one never clears the other. A reused
     * request keeps its old values.
     */
    private String reason;
    private String remarks;
    /**
     * The setter stores the list reference without copying it, so later changes to that list
     * change what is sent.
     */
    private List<MemberInfo> passOrRejectRequests;

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<MemberInfo> getPassOrRejectRequests() {
        return passOrRejectRequests;
    }

    public void setPassOrRejectRequests(List<MemberInfo> passOrRejectRequests) {
        this.passOrRejectRequests = passOrRejectRequests;
    }

    /**
     * Identifies one applicant by appId, phone and userName.
     */
    public static class MemberInfo {
        private String appId;
        private String phone;
        private String userName;
        private String companyId;
        private String companyName;
        /**
         * This is boxed and is null when unset; its allowed values are not defined in this class.
         */
        private Integer empowerAllPropertyAuth;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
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

        public Integer getEmpowerAllPropertyAuth() {
            return empowerAllPropertyAuth;
        }

        public void setEmpowerAllPropertyAuth(Integer empowerAllPropertyAuth) {
            this.empowerAllPropertyAuth = empowerAllPropertyAuth;
        }
    }
}
