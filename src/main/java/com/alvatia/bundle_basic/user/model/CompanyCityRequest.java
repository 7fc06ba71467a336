/*
 * Request model carrying one region ID, bound by its @Post annotation to the region info path.
 */
package com.alvatia.bundle_basic.user.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 参数：地区ID
 */
@Post(value = "u/ecrm/region/info")
public class CompanyCityRequest extends ZbjTinaBasePreRequest {
    /**
     * Public int, so a request whose ID is never set sends 0.
     */
    public int regionId;

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }
}
