/*
 * Response carrying a nullable list of demand records; price, bounds and type are all kept as
 * strings.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMGetListNeedResponse : ZbjTinaBaseResponse() {
    var data: List<NeedData>? = null

    class NeedData {
        var demandId: String? = null
        var price: String? = null
        var priceMax: String? = null
        var priceMin: String? = null
        var priceType: String? = null
        var mode: String? = null
        var demandTitle: String? = null
        var publishType: String? = null
        /**
         * Starts false for each new record and, unlike the other fields, is a non-null Boolean.
         */
        var checked = false
    }
}
