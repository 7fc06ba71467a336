/*
 * Request for one page of orders the user has not yet evaluated.
 */
package com.alvatia.bundle_basic.user.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "evaluation/unEvaluatedOrder")
public class UserTobeEvaluateRequest extends ZbjTinaBasePreRequest {

    /**
     * Sent as 0 if it is never set.
     */
    public int page;

}
