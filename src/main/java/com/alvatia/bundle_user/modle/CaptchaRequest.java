/*
 * Request carrying the captcha answer typed by the user, a seed and a mobile number, each a string
 * that stays null until its setter is called.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.BaseRequest;

/**
 * 图形验证吗
 */
public class CaptchaRequest extends BaseRequest{
	private String captcha;
	private String seed;
	private String mobile;
	
	public String getCaptcha() {
		return captcha;
	}
	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}
	public String getSeed() {
		return seed;
	}
	public void setSeed(String seed) {
		this.seed = seed;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	
}
