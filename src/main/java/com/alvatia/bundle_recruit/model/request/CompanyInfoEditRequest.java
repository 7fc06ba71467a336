/*
 * Holds one company's base information as a mutable bean, bound through @Post to
 * recruitment/company/editComBaseInfo and built on ZbjTinaBasePreRequest. Callers fill it with the
 * setters and read it back with the getters. Each getter and setter pair only stores and returns
 * its field, with no check, conversion or copy. Time-like values are split by type: createTime,
 * updateTime and workTime are Strings, while halfTime and overTime are longs. Every numeric and
 * boolean field is a primitive, so a field that was never set reads as 0 or false, the same as if
 * that value had been set.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * The path is fixed for the whole class by this annotation, so changing it retargets every
 * instance at once, not just a single call.
 */
@Post("recruitment/company/editComBaseInfo")
public class CompanyInfoEditRequest extends ZbjTinaBasePreRequest {
    private String createTime;
    private String sourceType;
    private String companyLogo;
    /**
     * Primitive, so it starts as false and cannot express "not given".
     */
    private boolean authenticated;
    /**
     * Kept as plain text; nothing here parses or validates it, so malformed JSON is stored and
     * returned unchanged.
     */
    private String launchJson;
    /**
     * Defaults to 0, as overTime does; no unit or range is enforced, so a negative value is stored
     * as given.
     */
    private long halfTime;
    private String shortName;
    private String companyAddress;
    private String companyEnterprise;
    private String talCom;
    private long overTime;
    private String companyName;
    private String subUserId;
    /**
     * orgNature, companyIsAudit and financingStatus are int codes with no range check; one that
     * was never set reads as 0.
     */
    private int orgNature;
    private int companyIsAudit;
    private String companyId;
    /**
     * Stored as text and never parsed, so any string, null included, comes back from getUpdateTime
     * unchanged.
     */
    private String updateTime;
    private int financingStatus;
    private String workTime;
    private String companyIndustry;

    public String getLaunchJson() {
        return launchJson;
    }

    public void setLaunchJson(String launchJson) {
        this.launchJson = launchJson;
    }

    /**
     * The field is a primitive boolean, so the getter uses the is prefix and JavaBeans-style
     * introspection reports a property named authenticated.
     */
    public boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyEnterprise() {
        return companyEnterprise;
    }

    public void setCompanyEnterprise(String companyEnterprise) {
        this.companyEnterprise = companyEnterprise;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyIndustry() {
        return companyIndustry;
    }

    public void setCompanyIndustry(String companyIndustry) {
        this.companyIndustry = companyIndustry;
    }

    public int getCompanyIsAudit() {
        return companyIsAudit;
    }

    public void setCompanyIsAudit(int companyIsAudit) {
        this.companyIsAudit = companyIsAudit;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFinancingStatus() {
        return financingStatus;
    }

    public void setFinancingStatus(int financingStatus) {
        this.financingStatus = financingStatus;
    }

    public long getHalfTime() {
        return halfTime;
    }

    public void setHalfTime(long halfTime) {
        this.halfTime = halfTime;
    }

    public int getOrgNature() {
        return orgNature;
    }

    public void setOrgNature(int orgNature) {
        this.orgNature = orgNature;
    }

    public long getOverTime() {
        return overTime;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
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

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }
}
