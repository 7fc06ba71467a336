/*
 * Request model posted to the ready-order path; it names the demand and seller as string ids, both
 * null until a caller sets them.
 */
package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
@Desc：发布需求-检测是否可以支付接口
 */
@Post("task/demand/readyOrder")
public class CheckDemandPayRequest : ZbjTinaBasePreRequest() {
    var demandId: String? = null
    var sellerId: String? = null
}
