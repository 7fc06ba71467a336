/*
 * Paged request for the user's evaluation list, sending a page number and a channel ID.
 */
package com.alvatia.bundle_basic.user.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "evaluation/myList")
public class UserAddEvaluateRequest extends ZbjTinaBasePreRequest {

    public int page;
    /**
     * Sent as 2 unless changed before the request goes out.
     */
    public int channelId = 2;

}
