package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
@Desc：需求暂停
 */
@Post("task/demand/pauseDemand")
public class DemandPauseRequest(var demandId: String? = null): ZbjTinaBasePreRequest() {

}
