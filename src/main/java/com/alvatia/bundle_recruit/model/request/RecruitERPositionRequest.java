/*
 * Request bean for the queryComPositList path that filters a company's positions by a list of
 * status codes and a review value, each set and read back without change.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("recruitment/company/position/queryComPositList")
public class RecruitERPositionRequest extends ZbjTinaBasePreRequest {
	private String companyId;
	/**
	 * The setter keeps the caller's list reference and the getter hands back that same object, so
	 * later edits to the list show through here. The field is null until set.
	 */
	private List<Integer> positionStatusList;

	/**
	 * This is a String, while RecruitEditPositionStatusRequest holds positionPassed as an int.
	 */
	private String positionPassed; //审核状态

	public String getCompanyId() {
		return companyId;
	}
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public List<Integer> getPositionStatusList() {
		return positionStatusList;
	}

	public void setPositionStatusList(List<Integer> positionStatusList) {
		this.positionStatusList = positionStatusList;
	}

	public String getPositionPassed() {
		return positionPassed;
	}

	public void setPositionPassed(String positionPassed) {
		this.positionPassed = positionPassed;
	}
}
