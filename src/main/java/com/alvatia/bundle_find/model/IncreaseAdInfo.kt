/*
 * Serializable ad descriptor holding a type code, ids, payload strings, an app id and a location
 * name; adType and appId default to 0.
 */
package com.alvatia.bundle_find.model

import java.io.Serializable

class IncreaseAdInfo : Serializable {
    var adType:Int  = 0
    var adId: String? = null
    var adInfo: String? = null
    var adId2: String? = null
    var key: String? = null
    var typeString: String? = null
    var data: String? = null
    var appId: Int = 0
    var locationName: String? = null

    /**
     * Type codes for adType; the default 0 matches none of them.
     */
    companion object {
        val TYPE_EXTREME = 1
        val TYPE_KING = 2
        val TYPE_BRAND = 3//品牌
        val TYPE_EXPRESS = 4//快递
    }
}
