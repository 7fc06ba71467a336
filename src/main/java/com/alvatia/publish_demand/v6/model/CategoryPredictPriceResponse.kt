/*
 * Response whose optional data holds a start and end price plus a selected start and end price,
 * all nullable integers.
 */
package com.alvatia.publish_demand.v6.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CategoryPredictPriceResponse : ZbjTinaBaseResponse() {
    class Price {
        var startPrice: Int? = null
        var endPrice: Int? = null
        var selectedStartPrice: Int? = null
        var selectedEndPrice: Int? = null
    }

    var data: Price? = null
}
