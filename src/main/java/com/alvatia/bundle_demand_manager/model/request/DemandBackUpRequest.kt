/*
 * Request model posted to the back-option provider path, identifying a demand, bid and seller by
 * string ids plus a nullable Int type.
 */
package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
@Desc：后备库
 */
@Post("task/demand/backOptionSevProvider")
public class DemandBackUpRequest: ZbjTinaBasePreRequest() {
    var demandId: String? = null
    //投标id
    var bidId: String? = null
    var sellerId: String? = null
    // 操作类型
    var type: Int? = null
}
