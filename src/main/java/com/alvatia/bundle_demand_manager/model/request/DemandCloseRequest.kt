package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
@Desc：关闭需求
 */
@Post(value = "task/demand/closeDemand")
public class DemandCloseRequest(var demandId: String? = null, var reason: String? = null, var reasonId: String? = null): ZbjTinaBasePreRequest() {

}
