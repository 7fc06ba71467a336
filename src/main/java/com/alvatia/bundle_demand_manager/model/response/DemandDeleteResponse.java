/*
 * Response whose data is a boxed Boolean, so it may be null.
 */
package com.alvatia.bundle_demand_manager.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * 删除
 */
public class DemandDeleteResponse extends ZbjTinaBaseResponse {
    public Boolean data;
}
