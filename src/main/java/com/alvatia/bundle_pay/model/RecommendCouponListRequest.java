/*
 * Carries a String task id on a BaseRequest, with no accessors.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.BaseRequest;

public class RecommendCouponListRequest extends BaseRequest {
    public String taskId;
}
