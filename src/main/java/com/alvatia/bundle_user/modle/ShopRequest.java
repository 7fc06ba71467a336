/*
 * Request carrying a single followUserId, a long that defaults to 0 until it is set.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.BaseRequest;

public class ShopRequest extends BaseRequest{
	private long followUserId;

	public long getFollowUserId() {
		return followUserId;
	}

	public void setFollowUserId(long followUserId) {
		this.followUserId = followUserId;
	}
}
