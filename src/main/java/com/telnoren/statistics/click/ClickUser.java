/*
 * Serializable description of a user and an app launch, which createPath turns into query
 * parameters. Each pair begins with "&", so the result can be appended after other parameters.
 */
package com.telnoren.statistics.click;

import android.text.TextUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 用户行为统计
 */
public class ClickUser implements Serializable {
	private static final long serialVersionUID = 3957220466366675047L;
	public static final String startForce_lauch="icon";//图标启动
	public static final String startForce_notification="notification";//通知栏启动
	private static final String KEY_UUID="UDID";//设备唯一标识
	private static final String KEY_ACCOUNT="UID";//用户登录
	private static final String KEY_STARTTIME="UIT";//安装时间
	private static final String KEY_BD="UC";
	private static final String KEY_IP="LIP";
	private static final String KEY_STARTFORCE="ULS";
	private String uuid;//设备唯一标识
	private String account;//用户账号
	private String installTime;//安装时间
	private String startForce;//启动方式
	private String ip;//用户app启动时的公网ip
	private String bd;//用户的渠道

	/**
	 * Arguments come in the order uuid, account, bd, installTime, startForce, ip, which differs
	 * from the field order.
	 */
	public ClickUser(String uuid, String account,String bd,String installTime,
			String startForce, String ip) {
		super();
		this.uuid = uuid;
		this.account = account;
		this.bd=bd;
		this.installTime = installTime;
		this.startForce = startForce;
		this.ip = ip;
	}
	/**
	 * uuid, bd and startForce are always encoded, and URLEncoder.encode throws
	 * NullPointerException on null, so they must be set; account and ip are left out when null or
	 * empty. installTime is appended unencoded, so a null one becomes the text null. Example: uuid
	 * "a b", bd "c", installTime "1", startForce "icon" and no account or ip give
	 * "&UDID=a+b&UIT=1&UC=c&ULS=icon".
	 */
	public String createPath() throws UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder();
		sb.append("&"+KEY_UUID+"="+URLEncoder.encode(uuid, "utf-8"));
		if(!TextUtils.isEmpty(account)){//account值有可能为空
			sb.append("&"+KEY_ACCOUNT+"="+URLEncoder.encode(account, "utf-8"));
		}
		sb.append("&"+KEY_STARTTIME+"="+installTime);
		sb.append("&"+KEY_BD+"="+URLEncoder.encode(bd, "utf-8"));
		sb.append("&"+KEY_STARTFORCE+"="+URLEncoder.encode(startForce, "utf-8"));
		if(!TextUtils.isEmpty(ip)){
			sb.append("&"+KEY_IP+"="+URLEncoder.encode(ip, "utf-8"));
		}
		return sb.toString();
	}
	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public String getBd() {
		return bd;
	}
	public void setBd(String bd) {
		this.bd = bd;
	}
	public String getInstallTime() {
		return installTime;
	}
	public void setInstallTime(String installTime) {
		this.installTime = installTime;
	}
	public String getStartForce() {
		return startForce;
	}
	public void setStartForce(String startForce) {
		this.startForce = startForce;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
}
