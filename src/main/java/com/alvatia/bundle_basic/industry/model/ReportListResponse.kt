/*
 * Wraps a nullable list of trade items. Each item pairs a price in the search module's FloatFormat
 * with a tips string.
 */
package com.alvatia.bundle_basic.industry.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_search.model.FShopVO

class ReportListResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var list: List<TradeExpressItemVO>? = null
    }

    class TradeExpressItemVO {
        var price: FShopVO.FloatFormat? = null
        var tips: String? = null
    }
}
