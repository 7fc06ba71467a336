/*
 * Carries a String task id on a BaseRequest, the same field as PayOrderQuery4TinaRequest but
 * without a @Post path.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.BaseRequest;

public class PayOrderQueryRequest extends BaseRequest {
    public String taskId;
}
