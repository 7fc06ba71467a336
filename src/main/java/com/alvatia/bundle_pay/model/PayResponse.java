/*
 * JavaBaseResponse subclass carrying payment data in PayData and using the same error narrowing as
 * AllTrusteeshipResponse.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class PayResponse extends JavaBaseResponse {
	public PayData data;

	@Override
	public boolean isDataError() {
		return super.isDataError() && errCode != 701 && errCode != 702;
	}
	/**
	 * Every field is a public String, timestamp and total_fee included, with no accessors, so
	 * numeric use needs parsing.
	 */
	public static class PayData {
		public String noncestr;// 随机字符串
		public String partnerId;// 商户号
		public String packagevalue;// 扩展字段
		public String prepayid;// 预支付交易会话ID
		public String sign;// 签名
		public String timestamp;// 时间戳
		public String _input_charset;
		public String app_id;
		public String body;
		public String notify_url;
		public String nps;
		public String out_trade_no;
		public String partner;
		public String payment_type;
		public String psn;
		public String seller;
		public String service;
		public String sign_type;
		public String subject;
		public String total_fee;
	}
}
