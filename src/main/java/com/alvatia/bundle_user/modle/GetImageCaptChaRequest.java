/*
 * Request carrying a seed string that stays null unless it is set through setSeed.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.BaseRequest;

public class GetImageCaptChaRequest extends BaseRequest {

	private String seed = null;

	public String getSeed() {
		return seed;
	}

	public void setSeed(String seed) {
		this.seed = seed;
	}

}
