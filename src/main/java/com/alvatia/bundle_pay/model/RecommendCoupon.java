package com.alvatia.bundle_pay.model;

import java.io.Serializable;

/**
 * A coupon recommended for the order (RecommendCouponVo.listCoupon).
 */
public class RecommendCoupon implements Serializable {
}
