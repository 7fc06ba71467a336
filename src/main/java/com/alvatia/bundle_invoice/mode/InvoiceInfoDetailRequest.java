/*
 * Request for POST fast50/bill/queryBillForTask, which the class comment says loads the data for
 * the invoice page; taskId and billId are fixed Strings, while taxpayerType is a nullable Integer
 * that can still be changed with its setter.
 */
package com.alvatia.bundle_invoice.mode;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 获取开发票页面数据
 */
@Post("fast50/bill/queryBillForTask")
public class InvoiceInfoDetailRequest extends ZbjTinaBasePreRequest {

    private final String taskId;
    private final String billId;
    private Integer taxpayerType;

    public InvoiceInfoDetailRequest(String taskId, String billId, Integer taxpayerType) {
        this.taskId = taskId;
        this.billId = billId;
        this.taxpayerType = taxpayerType;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getBillId() {
        return billId;
    }

    public Integer getTaxpayerType() {
        return taxpayerType;
    }

    public void setTaxpayerType(Integer taxpayerType) {
        this.taxpayerType = taxpayerType;
    }
}
