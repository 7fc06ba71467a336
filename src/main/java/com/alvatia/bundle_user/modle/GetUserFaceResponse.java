/*
 * Response whose payload is a list of UserFace entries, null until it is set.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class GetUserFaceResponse extends JavaBaseResponse{
	private List<UserFace> data;

	public List<UserFace> getData() {
		return data;
	}

	public void setData(List<UserFace> data) {
		this.data = data;
	}

}
