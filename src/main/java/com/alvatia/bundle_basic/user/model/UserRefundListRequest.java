/*
 * Request for one page of after-sale records, with the page number as its only field.
 */
package com.alvatia.bundle_basic.user.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

//售后记录
@Post(value = "refund/list")
public class UserRefundListRequest extends ZbjTinaBasePreRequest {

    public int page;
}
