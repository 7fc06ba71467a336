/*
 * Response model for recommended prices: data holds a custom-price flag, the lowest price as an
 * Int and a list of price ranges.
 */
package com.alvatia.publish_demand.v3.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class RecommendPriceResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var isCustomPrice: Boolean? = null
        var lowestPrice: Int? = null
        var recPrices: List<RecPrices>? = null
    }

    /**
     * Each range runs from startPrice to endPrice as Ints and adds price text, hover text, a unit
     * and a mark flag.
     */
    class RecPrices {
        var endPrice: Int? = null
        var hoverText: String? = null
        var mark: Boolean? = null
        var priceText: String? = null
        var startPrice: Int? = null
        var unit: String? = null
    }
}
