/*
 * Holds one page's tracking values and turns them into either a URL query fragment (createPath) or
 * a JSON string (createPrPath) for click statistics. Both outputs apply the same parent-page rule:
 * when the parent value is "webview", the parent identifier is reported under PP and PPI is left
 * out. The constructor sets four values, and the follow-on page value PR is filled only by its
 * setter.
 */
package com.telnoren.statistics.click;

import android.text.TextUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 页埋点类
 * 
 * PN：页面名称. <br>
 * PI：页面ID. <br>
 * PP（上级页面）：若上级页面是web页面，则取PPI的值. <br>
 * PPI：上级页面标识符id. <br>
 * PR：后跳页面. <br>
 */
public class ZbjClickPage implements Serializable {

	private static final long serialVersionUID = -3748353004767900562L;
	public static final String DESKTOP = "desktop";
	public static final String NOTIFICATION = "notification_center";

	private static final String KEY_PN = "PN";
	private static final String KEY_PI = "PI";
	private static final String KEY_PP = "PP";
	private static final String KEY_PPI = "PPI";
	private static final String KEY_PR = "PR";

	// 配置信息
	private volatile String pnValue;
	private volatile String piValue;
	private volatile String ppValue;
	private volatile String ppiValue;

	// 跳转相关信息
	private volatile String prValue;

	public ZbjClickPage(String pnValue, String piValue, String ppValue, String ppiValue) {
		this.pnValue = pnValue;
		this.piValue = piValue;
		this.ppValue = ppValue;
		this.ppiValue = ppiValue;
	}

	/**
	 * Each non-empty value becomes an &KEY=value pair, URL-encoded as UTF-8, so the result starts
	 * with & unless it is empty, and it is "" when every value is empty. Example: PN="home" and
	 * PI="7" with the rest empty give "&PN=home&PI=7".
	 */
	public String createPath() throws UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder();
		if (!TextUtils.isEmpty(pnValue)) {
			sb.append("&" + KEY_PN + "=" + URLEncoder.encode(pnValue, "utf-8"));
		}
		if (!TextUtils.isEmpty(piValue)) {
			sb.append("&" + KEY_PI + "=" + URLEncoder.encode(piValue, "utf-8"));
		}
		// Example: PP="webview" and PPI="123" yield "&PP=123" with no PPI pair; if PPI is empty in
		// that case, no PP pair is written at all.
		if (!TextUtils.isEmpty(ppValue) && ppValue.equals("webview")) {
			if (!TextUtils.isEmpty(ppiValue)) {
				sb.append("&" + KEY_PP + "=" + URLEncoder.encode(ppiValue, "utf-8"));
			}
		} else {
			if (!TextUtils.isEmpty(ppValue)) {
				sb.append("&" + KEY_PP + "=" + URLEncoder.encode(ppValue, "utf-8"));
			}
			if (!TextUtils.isEmpty(ppiValue)) {
				sb.append("&" + KEY_PPI + "=" + URLEncoder.encode(ppiValue, "utf-8"));
			}
		}

		// Unlike the pairs above, this uses the one-argument encode, which relies on the platform
		// default charset rather than the explicit utf-8.
		if (!TextUtils.isEmpty(prValue)) {
			sb.append("&" + KEY_PR + "=" + URLEncoder.encode(prValue));
		}
		return sb.toString();
	}

	/**
	 * Reads the given page and element, not this instance, so the result depends only on the
	 * arguments; a null argument adds no keys, and both null give "{}". PN is written even when
	 * empty, the other text keys need non-empty values, and AD needs a non-null Boolean.
	 */
	public String createPrPath(ZbjClickPage page, ZbjClickElement element) {
		JSONObject object = new JSONObject();
		try {
			if (null != page) {
				object.put(KEY_PN, page.pnValue);
				if (!TextUtils.isEmpty(page.piValue)) {
					object.put(KEY_PI, page.piValue);
				}
				if (!TextUtils.isEmpty(page.ppValue) && page.ppValue.equals("webview")) {
					object.put(KEY_PP, page.ppiValue);
				} else {
					if (!TextUtils.isEmpty(page.ppValue)) {
						object.put(KEY_PP, page.ppValue);
					}
					if (!TextUtils.isEmpty(page.ppiValue)) {
						object.put(KEY_PPI, page.ppiValue);
					}
				}
			}

			if (null != element) {
				if (!TextUtils.isEmpty(element.getEnValue())) {
					object.put("EN", element.getEnValue());
				}
				if (!TextUtils.isEmpty(element.getEcValue())) {
					object.put("EC", element.getEcValue());
				}
				if (null != element.isAdValue()) {
					object.put("AD", element.isAdValue().booleanValue());
				}
				if (!TextUtils.isEmpty(element.getPdCodeValue())) {
					object.put("PDCODE", element.getPdCodeValue());
				}
				if (!TextUtils.isEmpty(element.getPdIdValue())) {
					object.put("PDID", element.getPdIdValue());
				}
				if (!TextUtils.isEmpty(element.getPstValue())) {
					object.put("PST", element.getPstValue());
				}
				if (!TextUtils.isEmpty(element.getXdverIdValue())) {
					object.put("XDVERID", element.getXdverIdValue());
				}
			}
		} catch (Exception e) {
		}
		// Any exception while filling the object is swallowed, so the returned JSON holds whatever
		// keys were put before it.
		return object.toString();
	}

	public String getPnValue() {
		return pnValue;
	}

	public void setPnValue(String pnValue) {
		this.pnValue = pnValue;
	}

	public String getPiValue() {
		return piValue;
	}

	public void setPiValue(String piValue) {
		this.piValue = piValue;
	}

	public String getPpValue() {
		return ppValue;
	}

	public void setPpValue(String ppValue) {
		this.ppValue = ppValue;
	}

	public String getPpiValue() {
		return ppiValue;
	}

	public void setPpiValue(String ppiValue) {
		this.ppiValue = ppiValue;
	}

	public void setPrValue(String prValue) {
		this.prValue = prValue;
	}

	public String getPrValue() {
		return prValue;
	}

}
