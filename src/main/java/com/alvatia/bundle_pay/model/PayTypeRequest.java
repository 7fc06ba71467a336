/*
 * Request bound to the path paysdk/getPayType that adds no fields to ZbjTinaBasePreRequest.
 */
package com.alvatia.bundle_pay.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "paysdk/getPayType")
public class PayTypeRequest extends ZbjTinaBasePreRequest {
}
