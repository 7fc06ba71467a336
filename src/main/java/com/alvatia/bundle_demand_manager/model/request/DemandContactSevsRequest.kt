package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
@Desc：获取对应需求的沟通列表
 */
@Post(value = "task/demand/getContactUserList")
public class DemandContactSevsRequest(var demandId: String? = null, var publishType: Int? = null, var sellerId: String? = null): ZbjTinaBasePreRequest() {

}
