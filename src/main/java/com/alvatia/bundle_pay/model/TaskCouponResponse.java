/*
 * JavaBaseResponse subclass whose public data field holds one TaskCoupon.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class TaskCouponResponse extends JavaBaseResponse {
    public TaskCoupon data;
}
