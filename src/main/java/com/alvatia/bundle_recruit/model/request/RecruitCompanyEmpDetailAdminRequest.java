/*
 * Request object for the path recruitment/company/employee/queryComEmpDetailByAdmin, holding
 * companyId and dutyUserId. Unlike the other two employee detail requests in this package, it has
 * no userId field.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/company/employee/queryComEmpDetailByAdmin")
public class RecruitCompanyEmpDetailAdminRequest extends ZbjTinaBasePreRequest {
    private String companyId; //公司Id
    private String dutyUserId; //管理员Id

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
