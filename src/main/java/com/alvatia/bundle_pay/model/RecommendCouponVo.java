/*
 * Serializable holder for a list of RecommendCoupon items.
 */
package com.alvatia.bundle_pay.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecommendCouponVo implements Serializable {

	private static final long serialVersionUID = 5602706160971633222L;

	/**
	 * Starts as an empty list so a new instance returns no null, though setListCoupon can still
	 * store null.
	 */
	private List<RecommendCoupon> listCoupon = new ArrayList<>();

	public List<RecommendCoupon> getListCoupon() {
		return listCoupon;
	}

	public void setListCoupon(List<RecommendCoupon> listCoupon) {
		this.listCoupon = listCoupon;
	}

}
