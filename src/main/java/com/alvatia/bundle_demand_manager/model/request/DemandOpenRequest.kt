package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
@Desc：需求开始
 */
@Post("task/demand/openDemand")
public class DemandOpenRequest(var demandId: String? = null): ZbjTinaBasePreRequest() {

}
