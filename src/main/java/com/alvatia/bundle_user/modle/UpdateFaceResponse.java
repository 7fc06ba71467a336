/*
 * Response carrying a face string, read and written through getFace and setFace.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

public class UpdateFaceResponse extends JavaBaseResponse {
	String face;

	public String getFace() {
		return face;
	}

	public void setFace(String face) {
		this.face = face;
	}

}
