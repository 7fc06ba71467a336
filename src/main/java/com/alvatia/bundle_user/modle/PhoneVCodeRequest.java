/*
 * Request carrying a phone number for a verification code.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.BaseRequest;
import com.telnoren.toolkit.ZbjStringUtils;

public class PhoneVCodeRequest extends BaseRequest {
	private String phoneNo;

	/**
	 * When ZbjStringUtils.isEmpty reports the stored number as empty, this returns "" instead of
	 * the stored value.
	 */
	public String getPhoneNo() {
		if (ZbjStringUtils.isEmpty(phoneNo))
			return "";
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

}
