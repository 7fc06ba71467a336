/*
 * Response model whose data lists offered shops, RecommendTalentBean items and
 * RecommendTalentBean2 items; data and all three lists are nullable and start null.
 */
package com.alvatia.bundle_demand_manager.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2
import com.alvatia.bundle_search.model.FShopVO

class InvitedResponse: ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data {
        var offeredShop: List<FShopVO>? = null

        var offeredTalents: List<RecommendTalentBean>? = null

        var offeredFTalents: List<RecommendTalentBean2>? = null
    }

}
