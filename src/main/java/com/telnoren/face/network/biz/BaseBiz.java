/*
 * Shared base for the request and response helpers: it copies the common resCode, resMsg and
 * orderId fields from a JSON reply into a BaseEntity and builds a small app-information request.
 * Subclasses pass request objects through setBaseJsonStr before adding their own keys.
 */
package com.telnoren.face.network.biz;

import com.telnoren.face.ZBJFace;
import com.telnoren.face.network.entity.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseBiz {
	
	/**
	 * Message codes that IDCardBiz sends to a Handler once license checking ends.
	 */
	public static final int AUTHORIZATION_SUCCESS =0 ;
	public static final int AUTHORIZATION_FAIL = 1;
	public BaseBiz(){
		
	}
	/**
	 * Empty hook: it adds nothing to the JSON here, yet request builders still call it before
	 * putting their own keys.
	 */
	protected void setBaseJsonStr(JSONObject json)throws JSONException{
	}
	// for json to entity
	public void parseBaseParam(JSONObject json, BaseEntity entity) {
		// optString turns a missing key into an empty string rather than throwing.
		entity.setResCode(json.optString("resCode"));
		entity.setResMsg(json.optString("resMsg"));
		entity.setOrderId(json.optString("orderId"));
	}
	public void parseBaseParam(String jsonStr,BaseEntity entity){
		JSONObject json;
		try {
			json = new JSONObject(jsonStr);
			entity.setResCode(json.optString("resCode"));
			entity.setResMsg(json.optString("resMsg"));
			entity.setOrderId(json.optString("orderId"));
		} catch (JSONException e) {
			// Malformed text only prints the trace, and the entity keeps whatever values it
			// already had.
			e.printStackTrace();
		}
	}
	public String getVerifyCount() {
		JSONObject info = new JSONObject();
		try {
			info.put("isCheckOrc", ZBJFace.getInstance().isCheckOrc());
			info.put("appType", "1");
			info.put("appVersion", ZBJFace.getInstance().getVersion());
			setBaseJsonStr(info);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return info.toString();
	}
	


}
