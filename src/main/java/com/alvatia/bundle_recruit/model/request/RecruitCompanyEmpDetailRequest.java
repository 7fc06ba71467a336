/*
 * Request object for the path recruitment/company/employee/queryCompanyEmpDetail. It holds the
 * same three Strings as RecruitCompanyEmpDetailSelfRequest (companyId, dutyUserId and userId) and
 * differs only in the path.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/company/employee/queryCompanyEmpDetail")
public class RecruitCompanyEmpDetailRequest extends ZbjTinaBasePreRequest {

    private String companyId;//公司ID
    private String dutyUserId;//员工所属负责人ID
    /**
     * All three fields are null until set; no method checks that any of them is present.
     */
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
