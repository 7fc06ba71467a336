package com.alvatia.bundle_server.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.zallevik.client.tina.annotation.Post;

/**
 * Whether a service can be opened (exists and is on sale), seller host.
 */
@Post("service/checkService")
public class CheckServiceRequest extends ZbjTinaBasePreRequest {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
