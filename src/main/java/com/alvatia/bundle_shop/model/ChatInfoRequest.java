package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.zallevik.client.tina.annotation.Post;

/**
 * Whether the buyer has already chatted with a shop.
 */
@Post("shop/getChatInfo")
public class ChatInfoRequest extends ZbjTinaBasePreRequest {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
