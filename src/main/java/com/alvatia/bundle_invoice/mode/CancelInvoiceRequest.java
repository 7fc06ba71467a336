/*
 * Request for POST fast50/bill/cancleAppliedBill, which the class comment says cancels an invoice
 * already applied for.
 */
package com.alvatia.bundle_invoice.mode;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 取消已申请的发票
 */
@Post("fast50/bill/cancleAppliedBill")
public class CancelInvoiceRequest extends ZbjTinaBasePreRequest {
    private final int billId;
    /**
     * Unlike billId this is not final, so it can be changed after construction through
     * setTaxpayerType; as an Integer it may be null.
     */
    private Integer taxpayerType;
    public CancelInvoiceRequest(int billId, Integer taxpayerType) {
        this.billId = billId;
        this.taxpayerType = taxpayerType;
    }

    public int getBillId() {
        return billId;
    }

    public Integer getTaxpayerType() {
        return taxpayerType;
    }

    public void setTaxpayerType(Integer taxpayerType) {
        this.taxpayerType = taxpayerType;
    }
}
