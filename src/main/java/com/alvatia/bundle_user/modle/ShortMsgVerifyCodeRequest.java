/*
 * Request carrying the user's mobile number for a short-message verification code.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.BaseRequest;

public class ShortMsgVerifyCodeRequest extends BaseRequest{
	private String userMobile;

	public String getUserMobile() {
		return userMobile;
	}

	public void setUserMobile(String userMobile) {
		this.userMobile = userMobile;
	}
	
}
