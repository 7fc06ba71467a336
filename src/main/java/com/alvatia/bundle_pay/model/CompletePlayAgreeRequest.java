/*
 * BaseRequest subclass exposing its fields publicly with no accessors; it has the fields of
 * CompletePlayServiceRequest plus workId.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * 待支付业务同意完成
 */
public class CompletePlayAgreeRequest extends BaseRequest {
    /* 任务id */
    public String taskId;
    /* 工作点id */
    public String workId;

    public double amount;

    public String key;
    public String code;

}
