/*
 * Request bean for the queryCompanyEmpDetailBySelf path, holding three String ids, all null until
 * their setters run.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/company/employee/queryCompanyEmpDetailBySelf")
public class RecruitERUserInfoRequest extends ZbjTinaBasePreRequest {
	private String companyId;
	private String userId;
	/**
	 * dutyUserId is stored apart from userId. The two are never compared or derived from each
	 * other here.
	 */
	private String dutyUserId;
	public String getCompanyId() {
		return companyId;
	}
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public String getDutyUserId() {
		return dutyUserId;
	}
	public void setDutyUserId(String dutyUserId) {
		this.dutyUserId = dutyUserId;
	}
	
	
}
