/*
 * Response model carrying a nullable list of bid orders and a bid flag.
 */
package com.alvatia.bundle_demand_manager.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_demand_manager.model.detail.DemandOrderVO

class DemandBidResponse: ZbjTinaBaseResponse() {

    var data: DemandBid? = null

    class DemandBid {
        var orderVOS: List<DemandOrderVO>? = null

        /**
         * Starts as true rather than null, so it reads true unless assigned.
         */
        var bidStatus: Boolean? = true
    }
}
