/*
 * Request model posted to the demand bid path, naming by string ids the demand, bid and seller
 * that the choice applies to.
 */
package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
@Desc：选服务商投标
 */
@Post(value = "task/demand/demandBid")
public class DemandBidRequest: ZbjTinaBasePreRequest() {
    var demandId: String? = null
    //投标id
    var bidId: String? = null
    var sellerId: String? = null
    //验证通过后是否继续操作
    var afterBidSuccess: Int? = null

}
