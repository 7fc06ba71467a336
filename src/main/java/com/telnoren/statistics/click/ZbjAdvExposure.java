/*
 * Holds one ad exposure report, and createPath flattens it into URL-encoded query parameters. List
 * fields go through ZbjJSONHelper.objToJson first, so each list becomes one encoded text value;
 * scalar strings are encoded directly. The result starts with userid and has no leading "&", the
 * form ZbjClickElement appends after its own "&".
 */
package com.telnoren.statistics.click;

import com.telnoren.toolkit.ZbjJSONHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class ZbjAdvExposure {
	/**
	 * These constants spell the same names that createPath writes as literals; createPath does not
	 * read them, so changing one does not change the path.
	 */
	public static final String KEY_ID = "id";
	public static final String KEY_REFRESHID = "refreshid";
	public static final String KEY_URL = "url";
	public static final String KEY_TYPE = "type";
	public static final String KEY_PDCODE = "pdcode";
	public static final String KEY_DATA_ID = "dataid";
	public static final String KEY_UNIQID = "uniqid";
	public static final String KEY_PST = "pst";
	public static final String KEY_CITYID = "cityid";
	public static final String KEY_ADID = "adinfo";
	public static final String KEY_TERMINAL = "terminal";
	public static final String KEY_OS = "os";
	public static final String KEY_RESOLUTION = "resolution";
	public static final String KEY_LATLON = "latlon";
	public static final String KEY_USERID = "userid";
	/**
	 * Not written by createPath.
	 */
	private String t = "exposure";
	private String userid;
	private String url;
	private int type;
	private List<String> id;
	private List<String> adinfo;// 广告ID
	private List<String> pdcode;// 推广码
	private String uniqid;
	private List<String> pst;
	private String cityid;
	private List<String> refreshid;// 请求ID（刷新ID）
	private String terminal;
	private String os;
	private String resolution;// 分辨率
	private String latlon;// 位置（经纬度）
	private String dataid;

	/**
	 * Sets terminal and os here; createPath encodes every string field without a null check, so
	 * these two need no setter call.
	 */
	public ZbjAdvExposure() {
		super();
		this.terminal = "APP";
		this.os = "Android";
	}


	/**
	 * url is the only field given a fallback, and the empty text is stored back into the field.
	 * userid, uniqid, cityid, resolution, latlon and dataid are encoded with no null check, and
	 * URLEncoder.encode throws NullPointerException on null, so each must be set before calling.
	 * type is written as a plain decimal. Parameter order is fixed: userid, id, url, type, pdcode,
	 * uniqid, pst, cityid, adinfo, refreshid, terminal, os, resolution, latlon, dataid.
	 */
	public String createPath() throws UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder();
		if(url == null){
			url = "";
		}
		sb.append("userid=" + URLEncoder.encode(userid, "utf-8"))
				.append("&id=" + URLEncoder.encode(ZbjJSONHelper.objToJson(id), "utf-8"))
				.append("&url=" + URLEncoder.encode(url, "utf-8"))
				.append("&type=" + type)
				.append("&pdcode="
						+ URLEncoder.encode(ZbjJSONHelper.objToJson(pdcode), "utf-8"))
				.append("&uniqid=" + URLEncoder.encode(uniqid, "utf-8"))
				.append("&pst=" + URLEncoder.encode(ZbjJSONHelper.objToJson(pst), "utf-8"))
				.append("&cityid=" + URLEncoder.encode(cityid, "utf-8"))
				.append("&adinfo="+ URLEncoder.encode(ZbjJSONHelper.objToJson(adinfo), "utf-8"))
				.append("&refreshid="
						+ URLEncoder.encode(ZbjJSONHelper.objToJson(refreshid), "utf-8"))
				.append("&terminal=" + URLEncoder.encode(terminal, "utf-8"))
				.append("&os=" + URLEncoder.encode(os, "utf-8"))
				.append("&resolution=" + URLEncoder.encode(resolution, "utf-8"))
				.append("&latlon=" + URLEncoder.encode(latlon, "utf-8"))
				.append("&dataid=" + URLEncoder.encode(dataid, "utf-8"));
		return sb.toString();
	}

	public String getT() {
		return t;
	}

	public void setT(String t) {
		this.t = t;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public List<String> getId() {
		return id;
	}

	public void setId(List<String> id) {
		this.id = id;
	}

	public List<String> getPdcode() {
		return pdcode;
  }

	public void setPdcode(List<String> pdcode) {
		this.pdcode = pdcode;
	}

	public String getUniqid() {
		return uniqid;
	}

	public void setUniqid(String uniqid) {
		this.uniqid = uniqid;
	}

	public List<String> getPst() {
		return pst;
	}

	public void setPst(List<String> pst) {
		this.pst = pst;
	}

	public String getCityid() {
		return cityid;
	}

	public void setCityid(String cityid) {
		this.cityid = cityid;
	}

	public List<String> getRefreshid() {
		return refreshid;
	}

	public void setRefreshid(List<String> refreshid) {
		this.refreshid = refreshid;
	}

	public String getTerminal() {
		return terminal;
	}

	public void setTerminal(String terminal) {
		this.terminal = terminal;
	}

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public String getResolution() {
		return resolution;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	public String getLatlon() {
		return latlon;
	}

	public void setLatlon(String latlon) {
		this.latlon = latlon;
	}

	public List<String> getAdinfo() {
		return adinfo;
	}

	public void setAdinfo(List<String> adinfo) {
		this.adinfo = adinfo;
	}

	public String getDataid() {
		return dataid;
	}

	public void setDataid(String dataid) {
		this.dataid = dataid;
	}

}
