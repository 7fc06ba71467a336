/*
 * Registration request holding mobile, pwd, captcha, vid and frmsOperDfp as Strings behind
 * accessors, plus a public spCode that has no accessors.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.BaseRequest;

/**
 * 用户注册 Request
 */
public class UserRegisterJavaRequest extends  BaseRequest {

	private String mobile;
	
	/**
	 * The password is stored and returned exactly as set. Nothing here transforms it.
	 */
	private String pwd;

	private String frmsOperDfp;

	private String captcha;

	private String vid;

	/**
	 * spCode has no getter or setter, so it must be assigned directly.
	 */
	public String spCode;

	public String getFrmsOperDfp() {
		return frmsOperDfp;
	}

	public void setFrmsOperDfp(String frmsOperDfp) {
		this.frmsOperDfp = frmsOperDfp;
	}

	public String getPwd() {
		return pwd;
	}
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getVid() {
		return vid;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}

	public String getCaptcha() {
		return captcha;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}
}
