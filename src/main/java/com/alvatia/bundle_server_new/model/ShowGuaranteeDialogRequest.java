package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.zallevik.client.tina.annotation.Post;

/**
 * Whether the guarantee pop-up is shown for a service.
 */
@Post("service/getGuaranteePop")
public class ShowGuaranteeDialogRequest extends ZbjTinaBasePreRequest {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
