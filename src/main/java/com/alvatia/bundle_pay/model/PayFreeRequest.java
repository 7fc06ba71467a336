package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * A zero-amount payment (order/directPay); the caller fills the request.
 */
public class PayFreeRequest extends BaseRequest {
}
