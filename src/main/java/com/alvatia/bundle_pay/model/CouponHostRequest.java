/*
 * BaseRequest subclass holding an order number and an order price behind plain accessors.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.BaseRequest;

public class CouponHostRequest extends BaseRequest {
	private String bussOrdNo;
	/**
	 * The price is kept as a String, so nothing here parses or checks it as a number.
	 */
	private String ordPrice;
	public String getBussOrdNo() {
		return bussOrdNo;
	}
	public void setBussOrdNo(String bussOrdNo) {
		this.bussOrdNo = bussOrdNo;
	}
	public String getOrdPrice() {
		return ordPrice;
	}
	public void setOrdPrice(String ordPrice) {
		this.ordPrice = ordPrice;
	}
	
	
}
