package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
@Desc：邀请服务商
 */
@Post("task/demand/inviteSevProvider")
public class DemandInviteSPRequest(var demandId: String? = null, var sellerId: String? = null, var inviteType: Int? = null, var source: String? = "1"): ZbjTinaBasePreRequest() {
}
