/*
 * Request bean for the getTalentsByUserId path, holding a talent id, a user id and a position id
 * that are set and read back unchanged.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/talents/summary/getTalentsByUserId")
public class RecruitERTalentInfoRequest extends ZbjTinaBasePreRequest{
	/**
	 * searchTalentId and searchUserId are independent fields. Nothing in this class requires
	 * either one or stops both from being set together.
	 */
	private String searchTalentId;
	private String searchUserId;
	private String positionId;

	public String getSearchUserId() {
		return searchUserId;
	}

	public void setSearchUserId(String searchUserId) {
		this.searchUserId = searchUserId;
	}

	public String getSearchTalentId() {
		return searchTalentId;
	}
	public void setSearchTalentId(String searchTalentId) {
		this.searchTalentId = searchTalentId;
	}

	public String getPositionId() {
		return positionId;
	}

	public void setPositionId(String positionId) {
		this.positionId = positionId;
	}
}
