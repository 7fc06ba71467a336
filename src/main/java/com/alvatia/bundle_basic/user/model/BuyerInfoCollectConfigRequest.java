package com.alvatia.bundle_basic.user.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * Field configuration for collecting buyer/demand information; type is "task", "buyer" or
 * "agility" (part-time).
 */
@Post("configure/buyerInfoCollectConfig")
public class BuyerInfoCollectConfigRequest extends ZbjTinaBasePreRequest {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
