/*
 * Carries an HR business card edit to the path named by @Post. It is a plain mutable bean: every
 * field starts null and each setter stores its argument as given, with no checks, so the getters
 * return exactly what was set. Its fields match those of
 * RecruitCompanyEmpDetailSearchResponse.Data, except that it adds companyAddress and lacks userId.
 * A card loaded from that response can therefore be copied getter to setter for every field but
 * those two.
 */
package com.alvatia.bundle_recruit.model.request;

import java.util.List;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * HR 名片编辑
 */
@Post("recruitment/company/employee/editCompanyEmp")
public class CompanyEmpEditRequest extends ZbjTinaBasePreRequest {
    /**
     * Same key field as the id in RecruitCompanyEmpDetailSearchResponse.Data.
     */
    private String id;
    private String companyId;
    private String companyName;
    /**
     * Has no counterpart in the detail response's Data, so it cannot be filled from a loaded card
     * and must be set some other way.
     */
    private String companyAddress;
    private String dutyUserId;
    private String dutyUserName;
    /**
     * Boxed Integer rather than int, so an unset gender stays null instead of becoming 0.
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

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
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
