package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
@Desc：投标服务商排行榜
 */
@Post("task/demand/bidUsers")
public class DemandBidUsersRequest(var demandId: String? = null, var sort: String? = "1", var disUseStatus: String? = "0"): ZbjTinaBasePreRequest() {

}
