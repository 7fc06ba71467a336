/*
 * Builds the JSON for sending a verification code to a mobile number and for checking the code,
 * and reads the verKey returned by the send step. onMobileVertify takes that verKey as a parameter
 * together with the entered code, and both builders add the order ID from Session.
 */
package com.telnoren.face.network.biz;

import com.telnoren.face.network.entity.MobileVerifyEntity;
import com.telnoren.face.session.Session;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileBiz extends BaseBiz {
	private String verKey = null;
	public MobileBiz() {
		super();
	} 


	public String onSendVertify(String str) {
		JSONObject info = new JSONObject();
		try {
			info.put("mobile", str);
			info.put("orderId", Session.orderId);
			// rzSign 10 is added only when Session already holds a mobile; otherwise the key is
			// absent.
			if (Session.mobile!=null) {
				info.put("rzSign", 10);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return info.toString();
	}

	
	public String onMobileVertify(String verCode,String verKey) {
		JSONObject info = new JSONObject();
		try {
			info.put("verCode", verCode);
			info.put("verKey", verKey);
			info.put("orderId", Session.orderId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return info.toString();
	}
	
	public MobileVerifyEntity parseString2Entity(String data){
		JSONObject datastr = null;
		MobileVerifyEntity entity = new MobileVerifyEntity();
		try {
			datastr = new JSONObject(data);
			// If verKey is missing or the text is malformed, the entity comes back with no key set
			// rather than null.
			entity.setVerKey(datastr.getString("verKey"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return entity;
	}

}
