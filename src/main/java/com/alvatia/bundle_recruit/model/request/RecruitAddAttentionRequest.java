/*
 * Request object for the path recruitment/attention/record/add, extending ZbjTinaBasePreRequest.
 * It pairs a from-user and a to-user with a company and a position, all as Strings, plus an int
 * type.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/attention/record/add")
public class RecruitAddAttentionRequest extends ZbjTinaBasePreRequest {

    private String companyId;  // 公司id

    private String toUserId; //被关注人id（商家）

    private String fromUserId; //发起人id（人才）

    private String positId; //职位id

    /**
     * A primitive int, so it is 0 until setArType is called and can never be null; no values for
     * it are defined here.
     */
    private int arType; //关注类型
   
    public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getToUserId() {
		return toUserId;
	}

	public void setToUserId(String toUserId) {
		this.toUserId = toUserId;
	}

	public String getFromUserId() {
		return fromUserId;
	}

	public void setFromUserId(String fromUserId) {
		this.fromUserId = fromUserId;
	}

	public String getPositId() {
		return positId;
	}

	public void setPositId(String positId) {
		this.positId = positId;
	}

	public int getArType() {
		return arType;
	}

	public void setArType(int arType) {
		this.arType = arType;
	}



}
