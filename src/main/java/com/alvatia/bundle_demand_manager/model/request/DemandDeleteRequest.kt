package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
@Desc：删除需求
 */
@Post("task/demand/deleteDemand")
public class DemandDeleteRequest(var demandId: String? = null): ZbjTinaBasePreRequest() {

}
