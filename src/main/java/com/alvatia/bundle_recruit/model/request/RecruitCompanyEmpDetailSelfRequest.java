/*
 * Request object for the path recruitment/company/employee/queryCompanyEmpDetailBySelf. Its fields
 * match RecruitCompanyEmpDetailRequest one for one, so the two classes differ only in the path
 * they are tagged with.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/company/employee/queryCompanyEmpDetailBySelf")
public class RecruitCompanyEmpDetailSelfRequest extends ZbjTinaBasePreRequest {

    /**
     * Plain Strings with no defaults; each stays null until its setter runs.
     */
    private String companyId;//公司id
    private String dutyUserId;//管理员ID
    private String userId;//员工ID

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
