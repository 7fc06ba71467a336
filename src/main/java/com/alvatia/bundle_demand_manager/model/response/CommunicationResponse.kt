/*
 * Response model whose data holds three nullable lists of shops and talent beans; data and every
 * list start null, so callers must null-check both levels.
 */
package com.alvatia.bundle_demand_manager.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2
import com.alvatia.bundle_search.model.CommunicationFShopVO

class CommunicationResponse: ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data {
        var shops: List<CommunicationFShopVO>? = null

        var talents: List<RecommendTalentBean>? = null

        var ftalents: List<RecommendTalentBean2>? = null
    }
}
