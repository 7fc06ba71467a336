/*
 * Holds the three values for a POST to fast50/bill/notNeedBill, which the class comment calls
 * submitting "no invoice"; all three are set once in the constructor and are only read afterwards.
 */
package com.alvatia.bundle_invoice.mode;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 提交 不开发票
 */
@Post("fast50/bill/notNeedBill")
public class AbandonInvoiceRequest extends ZbjTinaBasePreRequest {

    /**
     * The amount is kept as a String, so no number parsing or rounding happens here.
     */
    private final String taskAmt;
    private final String taskId;
    private final String title;

    public AbandonInvoiceRequest(String taskAmt, String taskId, String title) {
        this.taskAmt = taskAmt;
        this.taskId = taskId;
        this.title = title;
    }

    public String getTaskAmt() {
        return taskAmt;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }
}
