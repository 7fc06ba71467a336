package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * Tells the server a task's escrow payment has returned (order/payCallback).
 */
public class PayCallbackRequest extends BaseRequest {

    private int taskId;

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
}
