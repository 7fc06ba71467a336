/*
 * An immutable request for a POST to fast50/bill/rePost carries a bill id and a baid string, both
 * fixed by the constructor; neither field has a setter.
 */
package com.alvatia.bundle_invoice.mode;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("fast50/bill/rePost")
public class RePostInvoiceRequest extends ZbjTinaBasePreRequest {

    private final int billId;
    private final String baid;

    public RePostInvoiceRequest(int billId, String baid) {
        this.billId = billId;
        this.baid = baid;
    }

    public int getBillId() {
        return billId;
    }

    public String getBaid() {
        return baid;
    }
}
