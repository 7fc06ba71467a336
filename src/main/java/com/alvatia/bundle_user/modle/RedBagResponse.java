/*
 * Response whose payload is a list of ShopRedEnvelope entries, reachable both through the public
 * field and through its accessors.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class RedBagResponse extends JavaBaseResponse {
	private static final long serialVersionUID = 1L;
	public List<ShopRedEnvelope> data;
	public List<ShopRedEnvelope> getData() {
		return data;
	}

	public void setData(List<ShopRedEnvelope> data) {
		this.data = data;
	}

	/**
	 * Prints only the data list, using the list's own toString.
	 */
	@Override
	public String toString() {
		return "RedBagResponse [data=" + data + "]";
	}
	
	

}
