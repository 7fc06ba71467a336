/*
 * BaseRequest subclass with only public fields: a String taskId, a double amount, and key and code
 * strings.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * 待支付服务同意完成
 */
public class CompletePlayServiceRequest extends BaseRequest {
    /* 任务id */
    public String taskId;

    public double amount;

    public String key;
    public String code;
}
