package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
@Desc：获取需求详情
 */
@Post("task/demand/getDetailInfo")
public class DemandDetailRequest(var demandId: String? = null, var demandTypes: MutableList<Int>? = null): ZbjTinaBasePreRequest() {

}
