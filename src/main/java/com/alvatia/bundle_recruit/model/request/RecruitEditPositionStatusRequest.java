/*
 * Request bean for the editPositionStatus path, carrying the company and position ids together
 * with int status and review values.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/company/position/editPositionStatus")
public class RecruitEditPositionStatusRequest extends ZbjTinaBasePreRequest {

	/**
	 * The explicit 0 matches the int default, so an unset status and a status set to 0 cannot be
	 * told apart.
	 */
	private int positionStatus = 0;
	private String companyId;
	private String positionId;
	/**
	 * An int here, unlike the String of the same name in RecruitERPositionRequest. It reads 0
	 * until set.
	 */
	private int positionPassed;

	public int getPositionPassed() {
		return positionPassed;
	}

	public void setPositionPassed(int positionPassed) {
		this.positionPassed = positionPassed;
	}

	public String getPositionId() {
		return positionId;
	}

	public void setPositionId(String positionId) {
		this.positionId = positionId;
	}

	public int getPositionStatus() {
		return positionStatus;
	}

	public void setPositionStatus(int positionStatus) {
		this.positionStatus = positionStatus;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}



}
