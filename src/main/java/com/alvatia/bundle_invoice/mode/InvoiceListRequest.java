/*
 * Request for POST fast50/bill/queryBillList that selects bills by state, one page at a time.
 */
package com.alvatia.bundle_invoice.mode;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("fast50/bill/queryBillList")
public class InvoiceListRequest extends ZbjTinaBasePreRequest {
    /**
     * The state passed in is meant to be one of these two constants, but the constructor does not
     * check it.
     */
    public static final int STATE_UN_APPLY = 1; // 未申请的
    public static final int STATE_APPLIED = 2;  // 已经申请的
    private final int state;
    private final int page;

    public InvoiceListRequest(int state, int page) {
        this.state = state;
        this.page = page;
    }

    public int getState() {
        return state;
    }

    public int getPage() {
        return page;
    }

    /**
     * The page size is fixed at 10 and is not stored as a field.
     */
    public int getSize() {
        return 10;
    }
}
