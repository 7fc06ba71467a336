package com.alvatia.bundle_invoice.mode;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 发票收件地址
 */
@Post("fast50/bill/getBillAddressByUserId")
public class MailSiteRequest extends ZbjTinaBasePreRequest {
}
