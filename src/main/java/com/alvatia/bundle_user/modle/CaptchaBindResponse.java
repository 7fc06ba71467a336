/*
 * Response whose payload is a CaptchData object, read and written through getData and setData.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

public class CaptchaBindResponse extends JavaBaseResponse {
	private CaptchData data;

	public CaptchData getData() {
		return data;
	}

	public void setData(CaptchData data) {
		this.data = data;
	}

}
