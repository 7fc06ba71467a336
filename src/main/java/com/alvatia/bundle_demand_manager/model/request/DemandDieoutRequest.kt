/*
 * Request model posted to the dieout provider path, identifying demand, bid and seller; the dieout
 * type and allowOthers are nullable Ints left null until set.
 */
package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
@Desc：流标
 */
@Post("task/demand/dieoutSevProvider")
public class DemandDieoutRequest: ZbjTinaBasePreRequest() {
    var demandId: String? = null
    var bidId: String? = null
    //流标类型
    var dieoutTtype: Int? = null
    var sellerId: String? = null
    //是否允许别人投标
    var allowOthers: Int? = null
}
