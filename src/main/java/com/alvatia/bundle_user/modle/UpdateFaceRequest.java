/*
 * Request carrying a map from string keys to files.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.BaseRequest;

import java.io.File;
import java.util.HashMap;

public class UpdateFaceRequest extends BaseRequest {
	
	/**
	 * Package-private and null until setMap is called; getMap returns the same map object that was
	 * stored.
	 */
	HashMap<String,File> map;

	public HashMap<String,File> getMap() {
		return map;
	}

	public void setMap(HashMap<String,File> map) {
		this.map = map;
	}
	

}
