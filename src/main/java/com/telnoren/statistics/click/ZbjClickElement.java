/*
 * Describes one clicked element, optionally with ad fields or an ad exposure text, and createPath
 * turns it into query parameters for upload. The constructors fill growing subsets of the fields,
 * and the setters change them afterwards. Each parameter is written as "&", name, "=" and value,
 * and only when its field is set, so the result can be appended after other parameters or be
 * empty.
 */
package com.telnoren.statistics.click;

import android.text.TextUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 统计信息:元素点击
 */
public class ZbjClickElement implements Serializable {
	private static final long serialVersionUID = 626620691140938437L;

	/**
	 * ICON and NOTIFICATION are not read in this class.
	 */
	public static final String ICON = "icon";
	public static final String NOTIFICATION = "notification";
	public static final String KEY_EN = "EN";
	public static final String KEY_EC = "EC";
	public static final String KEY_PST = "PST";


	public static final String KEY_AD = "AD";
	public static final String KEY_PDCODE = "PDCODE";
	public static final String KEY_PDID = "PDID";
	public static final String KEY_ADVERID = "XDVERID";

	private String enValue;
	private String ecValue;
	/**
	 * A Boolean so that null leaves the AD parameter out; otherwise it is written as true or
	 * false.
	 */
	private Boolean adValue;
	private String pdCodeValue;
	private String pdIdValue;
	private String pstValue;
  private String xdverIdValue;

	/**
	 * 广告曝光json
	 */

	private String advExposureJson;

	/**
	 * 元素统计信息
	 * @param en  元素名称(必填)
	 * @param ec  元素分类(必填)
	 */
	public ZbjClickElement(String en, String ec) {
		super();
		this.enValue = en;
		this.ecValue = ec;
	}
	
	/**
	 * 
	 * @param en 元素名称(必填)
	 * @param ec 元素分类(必填)
	 * @param aD 是否与广告相关(非必填)
	 * @param pDCode 广告位码(非必填)
	 * @param pDId 广告ID(非必填)
	 */
	public ZbjClickElement(String en, String ec, Boolean aD, String pDCode,
						   String pDId) {
		super();
		this.enValue = en;
		this.ecValue = ec;
		this.adValue = aD;
		this.pdCodeValue = pDCode;
		this.pdIdValue = pDId;
	}
	
	public ZbjClickElement(String en, String ec, Boolean aD, String pDCode,
						   String pDId, String pstValue) {
		super();
		this.enValue = en;
		this.ecValue = ec;
		this.adValue = aD;
		this.pdCodeValue = pDCode;
		this.pdIdValue = pDId;
		this.pstValue = pstValue;
	}

	public ZbjClickElement(String en, String ec, Boolean aD, String pDCode,
						   String pDId, String pstValue,String xdverIdValue) {
		super();
		this.enValue = en;
		this.ecValue = ec;
		this.adValue = aD;
		this.pdCodeValue = pDCode;
		this.pdIdValue = pDId;
		this.pstValue = pstValue;
		this.xdverIdValue = xdverIdValue;
	}


	/**
	 * 广告曝光轨迹统计
	 * @param advExposureJson
	 */
	public ZbjClickElement(String advExposureJson){
		// Sets only the exposure text; every element field stays null, so createPath yields just
		// "&" followed by that text.
		this.advExposureJson = advExposureJson;
	}

	/**
	 * 构造上传的url
	 * @return
	 */
	public String createPath() throws UnsupportedEncodingException {
		// Fields are checked in a fixed order: EN, EC, AD, PDCODE, PDID, XDVERID, PST, then the
		// exposure text. Strings are skipped when null or empty and URL-encoded otherwise.
		// Example: new ZbjClickElement("tab home", "nav") gives "&EN=tab+home&EC=nav".
		StringBuilder urlStr = new StringBuilder();
		if(!TextUtils.isEmpty(enValue)){
			urlStr.append("&"+KEY_EN+"="+URLEncoder.encode(enValue, "utf-8"));
		}
		if(!TextUtils.isEmpty(ecValue)){
			urlStr.append("&"+KEY_EC+"="+URLEncoder.encode(ecValue, "utf-8"));
		}
		if(adValue != null){
			urlStr.append("&"+KEY_AD+"="+adValue);	
		}
		if(!TextUtils.isEmpty(pdCodeValue)){
			urlStr.append("&"+KEY_PDCODE+"="+URLEncoder.encode(pdCodeValue, "utf-8"));	
		}
		if(!TextUtils.isEmpty(pdIdValue)){
			urlStr.append("&"+KEY_PDID+"="+URLEncoder.encode(pdIdValue, "utf-8"));	
		}
		if(!TextUtils.isEmpty(xdverIdValue)){
			urlStr.append("&"+KEY_ADVERID+"="+URLEncoder.encode(xdverIdValue, "utf-8"));
		}
		if(!TextUtils.isEmpty(pstValue)){
			urlStr.append("&"+KEY_PST+"="+URLEncoder.encode(pstValue, "utf-8"));
		}


		//广告信息
		// The exposure parameters come already encoded, in ZbjAdvExposure.createPath's form
		// (name=value pairs joined by "&"), so they are appended as they are.
		if(!TextUtils.isEmpty(advExposureJson)){
			urlStr.append("&"+ advExposureJson);
		}


		return urlStr.toString();
	}

	public String getEnValue() {
		return enValue;
	}

	/**
	 * Sets enValue, which createPath writes as the EN parameter.
	 */
	public void setName(String name) {
		this.enValue = name;
	}

	public String getEcValue() {
		return ecValue;
	}

	public void setEcValue(String ecValue) {
		this.ecValue = ecValue;
	}

	/**
	 * Returns null when the AD flag was never set.
	 */
	public Boolean isAdValue() {
		return adValue;
	}

	public void setAdValue(Boolean adValue) {
		this.adValue = adValue;
	}

	public String getPdCodeValue() {
		return pdCodeValue;
	}

	public void setPdCodeValue(String pdCodeValue) {
		this.pdCodeValue = pdCodeValue;
	}

	public String getPdIdValue() {
		return pdIdValue;
	}

	public void setPdIdValue(String pDId) {
		this.pdIdValue = pDId;
	}
	

	public String getPstValue() {
		return pstValue;
	}

	public void setPstValue(String pstValue) {
		this.pstValue = pstValue;
	}

	public String getAdvExposureJson() {
		return advExposureJson;
	}

	public void setAdvExposureJson(String advExposureJson) {
		this.advExposureJson = advExposureJson;
	}

  public String getXdverIdValue() {
    return xdverIdValue;
  }

  public void setXdverIdValue(String xdverIdValue) {
    this.xdverIdValue = xdverIdValue;
  }
}
