/*
 * Turns the verification-step reply into a StepEntity and builds the request that asks for the
 * current step of a device.
 */
package com.telnoren.face.network.biz;

import com.telnoren.face.network.entity.StepEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class IndexBiz extends BaseBiz {
	
	public IndexBiz() {
		super();

	}
	
	public StepEntity parseString2Entity(String data){
		JSONObject datastr = null;
		StepEntity info = new StepEntity();
		try {
			datastr = new JSONObject(data);
			// step, orderId, oriRZMobile, updateCode, realName and idCard are read with getters
			// that throw on a missing key; a missing one ends parsing there, and the entity is
			// returned with the fields read so far and defaults for the rest.
			info.setSetp(datastr.getInt("step"));
			info.setOrderId(datastr.getString("orderId"));
			info.setRzMobile(datastr.getString("oriRZMobile"));
			//默认0
			Integer rzSign = datastr.optInt("rzSign",0);
			info.setRzSign(rzSign);
			Integer update = datastr.getInt("updateCode"); 
			if(update!=null){
				info.setUpdateCode(update);
			}else{
				info.setUpdateCode(0);
			}
			info.setRealName(datastr.getString("realName"));
			info.setIdCard(datastr.getString("idCard"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return info;
	}
	
	public String getVerifyStep(String device){
		JSONObject info = new JSONObject();
		try {
			// Runs the base hook before adding device.
			setBaseJsonStr(info);
			info.put("device", device);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return info.toString();
	}
}
