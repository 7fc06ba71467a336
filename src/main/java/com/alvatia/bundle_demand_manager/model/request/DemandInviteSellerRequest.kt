package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
@Desc：邀请服务商 跳转数据
 */
@Post("task/demand/inviteSeller")
public class DemandInviteSellerRequest(var demandId: String? = null, var source: String? = "1"): ZbjTinaBasePreRequest() {

}
