/*
 * Carries a licence record as a mutable bean, bound through @Post to
 * recruitment/company/liense/lienseOCRInfo, with the same store-and-return getters and setters as
 * the other requests. Unlike CompanyInfoEditRequest, orgNature and the audit flag are Strings
 * here. Copying them between the two classes therefore needs a conversion. For example,
 * Integer.parseInt("2") gives 2, but it throws NumberFormatException on text such as "abc" or on
 * null.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/company/liense/lienseOCRInfo")
public class LicenceOcrRequest extends ZbjTinaBasePreRequest {

    private String createTime;
    private String sourceType;
    /**
     * licenseUserId, subUserId and companyId are independent Strings; setting one never fills
     * another.
     */
    private String licenseUserId;
    /**
     * The only non-String field in this class; it is a primitive, so it reads false until set.
     */
    private boolean authenticated;
    private String licenseIsAudit;
    private String companyName;
    private String subUserId;
    /**
     * Held as unparsed text, so no date or format check happens here.
     */
    private String licenseValidity;
    private String companyId;
    /**
     * id and licenseId are separate fields; the bean does not keep them equal.
     */
    private String id;
    private String updateTime;
    private String orgNature;
    /**
     * Stored verbatim; nothing here checks that the path exists or is well formed.
     */
    private String licensePath;
    private String licenseId;
    private String talCom;

    public boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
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

    public String getLicenseId() {
        return licenseId;
    }

    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    public String getLicenseIsAudit() {
        return licenseIsAudit;
    }

    public void setLicenseIsAudit(String licenseIsAudit) {
        this.licenseIsAudit = licenseIsAudit;
    }

    public String getLicensePath() {
        return licensePath;
    }

    public void setLicensePath(String licensePath) {
        this.licensePath = licensePath;
    }

    public String getLicenseUserId() {
        return licenseUserId;
    }

    public void setLicenseUserId(String licenseUserId) {
        this.licenseUserId = licenseUserId;
    }

    public String getLicenseValidity() {
        return licenseValidity;
    }

    public void setLicenseValidity(String licenseValidity) {
        this.licenseValidity = licenseValidity;
    }

    /**
     * Returns a String, whereas CompanyInfoEditRequest.getOrgNature returns an int; going the
     * other way, String.valueOf(7) gives "7".
     */
    public String getOrgNature() {
        return orgNature;
    }

    public void setOrgNature(String orgNature) {
        this.orgNature = orgNature;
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
}
