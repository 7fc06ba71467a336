/*
 * Request bound by @Post to the path order/queryPayOrder, carrying only a public String taskId.
 */
package com.alvatia.bundle_pay.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "order/queryPayOrder")
public class PayOrderQuery4TinaRequest extends ZbjTinaBasePreRequest {
    public String taskId;
}
