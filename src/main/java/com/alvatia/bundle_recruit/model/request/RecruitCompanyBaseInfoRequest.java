/*
 * Request object for the path recruitment/company/queryCompanyInfoBySelf, holding companyId and
 * dutyUserId. RecruitCompanyInfoSelfRequest uses the same path but sends orgNature instead of
 * dutyUserId.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/company/queryCompanyInfoBySelf")
public class RecruitCompanyBaseInfoRequest extends ZbjTinaBasePreRequest {
    private String companyId;//公司id
    private String dutyUserId;//负责人属主id

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getDutyUserId() {
        return dutyUserId;
    }

    public void setDutyUserId(String dutyUserId) {
        this.dutyUserId = dutyUserId;
    }
}
