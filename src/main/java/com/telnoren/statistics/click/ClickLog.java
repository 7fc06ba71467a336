/*
 * Serializable record of one click event: the page and element it refers to, a time value, an app
 * version string and a device identifier, each held through a plain getter and setter. The string
 * constants are parameter names and a platform marker, and this class does not read them itself.
 */
package com.telnoren.statistics.click;

import java.io.Serializable;

public class ClickLog implements Serializable{
	private static final long serialVersionUID = 5042244779959880342L;
	private ZbjClickPage clickPage;
	private ZbjClickElement clickElement;
	/**
	 * Stored as given; no unit or range is enforced here.
	 */
	private long time;
	private String version;
	private String imei;
	public final static String platform="a";//平台标志符,安卓为a
	public final static String KEY_IMEI = "IMEI";
	public final static String KEY_VERSION = "LCV";
	public final static String PK = "PK";
	public final static String MM = "MM";
	public final static String KEY_TIME = "LTS";
	public final static String KEY_NAME = "LCN";
	public final static String CITY = "LCL";
	public final static String SELECT_CITY = "SCL";
	public final static String KEY_PLATFORM = "LCP";
	public final static String KEY_ABFLAG = "abflag";  //AB测试的Key值
	/**
	 * 获取页面统计信息
	 * @return
	 */
	public ZbjClickPage getClickPage() {
		return clickPage;
	}
	/**
	 * 设置页面统计信息
	 * @param pi
	 */
	public void setClickPage(ZbjClickPage pi) {
		this.clickPage = pi;
	}
	/**
	 * 获取元素统计信息
	 * @return
	 */
	public ZbjClickElement getClickElement() {
		return clickElement;
	}
	/**
	 * 设置元素统计信息
	 * @param pi
	 */
	public void setClickElement(ZbjClickElement pi) {
		this.clickElement = pi;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}
}
