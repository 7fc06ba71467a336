/*
 * Request for POST fast50/bill/updateAppliedBill that carries an InvoiceInfoCommitRequest.BillVo,
 * the same type used when applying, so an edited bill is sent as a whole BillVo; it is null until
 * set.
 */
package com.alvatia.bundle_invoice.mode;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 修改发票信息，再提交
 */
@Post("fast50/bill/updateAppliedBill")
public class InvoiceInfoEditRequest extends ZbjTinaBasePreRequest {
    private InvoiceInfoCommitRequest.BillVo billVo;

    public InvoiceInfoCommitRequest.BillVo getBillVo() {
        return billVo;
    }

    public void setBillVo(InvoiceInfoCommitRequest.BillVo billVo) {
        this.billVo = billVo;
    }

}
