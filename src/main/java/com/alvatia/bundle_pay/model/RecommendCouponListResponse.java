/*
 * JavaBaseResponse subclass whose public data field holds a RecommendCouponVo.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class RecommendCouponListResponse extends JavaBaseResponse {
    public RecommendCouponVo data;
}
