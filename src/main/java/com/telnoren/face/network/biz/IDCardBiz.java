/*
 * Obtains the ID-card quality license and builds or parses the JSON for the OCR and ID-card
 * verification calls. netWorkWarranty4IDCard first tries the cached license and, only if that
 * yields no positive time, starts a worker thread that fetches one over the network. The outcome
 * reaches the caller as AUTHORIZATION_SUCCESS or AUTHORIZATION_FAIL on the given Handler. The
 * request builders read order state from Session, and each parser returns null on malformed JSON,
 * or else an entity whose detail fields are filled only when resCode is "1".
 */
package com.telnoren.face.network.biz;

import android.content.Context;
import android.os.Handler;

import com.megvii.licensemanager.Manager;
import com.megvii.megcard.demo.utils.Configuration;
import com.megvii.megcardquality.MegCardQualityLicenseManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.telnoren.face.ZBJFace;
import com.telnoren.face.config.FaceException;
import com.telnoren.face.network.entity.IDCardVerifyEntity;
import com.telnoren.face.network.entity.OCREntity;
import com.telnoren.face.session.Session;

import org.json.JSONException;
import org.json.JSONObject;

public class IDCardBiz extends BaseBiz {
	/**
	 * Created by netWorkWarranty4IDCard and read by getLicense on the worker thread, so getLicense
	 * depends on that call having run first.
	 */
	MegCardQualityLicenseManager mIdCardLicenseManager ;
	public IDCardBiz() {
		super();
	} 
	public void netWorkWarranty4IDCard(final Context context,final Handler handler){
		long cardTime = 0;
		mIdCardLicenseManager = new MegCardQualityLicenseManager(context);
		try {
			// A positive value means a usable cached license; a thrown error leaves cardTime at 0,
			// so control falls through to the network path.
			cardTime = mIdCardLicenseManager.checkCachedLicense();
		} catch (Throwable e) {
			CrashReport.postCatchedException(new FaceException("身份证识别获取授权失败:" + ZBJFace.getInstance().getUserID(), e));
		}
		if (cardTime > 0) {
			handler.sendEmptyMessage(AUTHORIZATION_SUCCESS);
		}else {
			Runnable r = new Runnable() {
			@Override
			public void run() {
				try{
					getLicense(context,handler);
				} catch (Throwable e) {
					CrashReport.postCatchedException(new FaceException("身份证识别获取授权失败:" + ZBJFace.getInstance().getUserID(), e));
				}


			}
			};
			// The fetch runs off the caller's thread, so the handler message can arrive after this
			// method has returned.
			new Thread(r).start();
		}
	}
	
	private void getLicense(final Context context,final Handler handler) {
		String uuid = "";
		final Manager manager = new Manager(context, true);
		manager.registerLicenseManager(mIdCardLicenseManager);
		uuid = Configuration.getUUID(context);
		manager.takeLicenseFromNetwork(mIdCardLicenseManager.getContext(uuid));
		// The cache is checked again after the network fetch, and only a positive value counts as
		// success.
		long cc = mIdCardLicenseManager.checkCachedLicense();
		if (cc > 0) {
			handler.sendEmptyMessage(AUTHORIZATION_SUCCESS);
		} else {
			handler.sendEmptyMessage(AUTHORIZATION_FAIL);

			// The failure report carries both the check value and the user ID.
			CrashReport.postCatchedException(new FaceException("身份证识别获取授权失败:" + cc + " userid:" + ZBJFace.getInstance().getUserID()));
		}
	}
	
	public String getOCRCacheRequestParam() {
		JSONObject data = new JSONObject();
		try {
			data.put("orderId", Session.orderId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return data.toString();
	}

	public OCREntity parseOCRCacheResponseParam(String datastr) {
		JSONObject jodata = null;
		try {
			jodata = new JSONObject(datastr);
			OCREntity data = new OCREntity();
			parseBaseParam(jodata, data);
			// Only resCode "1" fills in the image URLs; any other code returns just the base
			// fields.
			if (data.getResCode().equalsIgnoreCase("1")) {
				data.setBackUrl(jodata.optString("backUrl"));
				data.setFrontUrl(jodata.optString("frontUrl"));
			}
			return data;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}


	public String getOCRRequestParam(String frontUrl,String backUrl) {
		JSONObject data = new JSONObject();
		try {
			data.put("backUrl", backUrl);
			data.put("frontUrl", frontUrl);
			data.put("orderId", Session.orderId);
			// Both values come from static Session state, so they must be set before this request
			// is built.
			data.put("updateCode", Session.updateCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return data.toString();
	}

	public OCREntity parseOCRResponseParam(String datastr) {
		JSONObject jodata = null;
		try {
			jodata = new JSONObject(datastr);
			OCREntity data = new OCREntity();
			parseBaseParam(jodata, data);
			if (data.getResCode().equalsIgnoreCase("1")) {
				data.setAddress(jodata.optString("address"));
				data.setBirthday(jodata.optString("birthday"));
				// gender and isTerm are read as ints, and optInt gives 0 when the key is missing
				// or not numeric.
				data.setGender(jodata.optInt("gender"));
				data.setIdCardNo(jodata.optString("idCardNo"));
				data.setIsTerm(jodata.optInt("isTerm"));
				data.setIssuedBy(jodata.optString("issuedBy"));
				data.setName(jodata.optString("realName"));
				data.setRace(jodata.optString("race"));
				data.setValidDate(jodata.optString("validDate"));
			}
			return data;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public String getIDCardRequestParam(String idcard,String name){
		JSONObject data = new JSONObject();
		try {
			// The hook runs first, so idCardNo and realName put afterwards replace any same-named
			// keys it might add.
			setBaseJsonStr(data);
			data.put("idCardNo", idcard);
			data.put("realName",name);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return data.toString();
	}
	
	/**
	 * Only the base fields are read from the verification reply.
	 */
	public IDCardVerifyEntity parseIDCardRequestParam(String jsonStr){
		JSONObject json = null;
		try {
			json = new JSONObject(jsonStr);
			IDCardVerifyEntity data = new IDCardVerifyEntity();
			parseBaseParam(json,data);
			return data;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
