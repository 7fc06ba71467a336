/*
 * Request for POST fast50/bill/deleteBillAddress carrying one unchangeable baid, the same field
 * name used by the address beans in MailSiteResponse and MailSiteChangeRequest.
 */
package com.alvatia.bundle_invoice.mode;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 删除发票收件地址
 */
@Post("fast50/bill/deleteBillAddress")
public class DeleteMailAddressRequest extends ZbjTinaBasePreRequest {
    private final String baid;

    public DeleteMailAddressRequest(String baid) {
        this.baid = baid;
    }

    public String getBaid() {
        return baid;
    }
}
