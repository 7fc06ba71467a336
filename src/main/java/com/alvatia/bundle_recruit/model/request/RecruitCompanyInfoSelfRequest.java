/*
 * Request object for the path recruitment/company/queryCompanyInfoBySelf, the same path as
 * RecruitCompanyBaseInfoRequest, holding companyId and an orgNature code.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/company/queryCompanyInfoBySelf")
public class RecruitCompanyInfoSelfRequest extends ZbjTinaBasePreRequest {

    private String companyId;//公司id
    /**
     * Boxed Integer, so it stays null when not set; no codes for it are defined here.
     */
    private Integer orgNature;//公司性质


    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public Integer getOrgNature() {
        return orgNature;
    }

    public void setOrgNature(Integer orgNature) {
        this.orgNature = orgNature;
    }
}
