/*
 * Plain mutable holder for ad fields, every one a nullable string except adType, plus a nested
 * data class; the outer class can go through Java serialization.
 */
package com.alvatia.bundle_search.model

import java.io.Serializable

class FAdDtoBean : Serializable{
    /**
     * This is the only non-null field, and its default is the text "0", so it has a value even
     * when never set.
     */
    var adType = "0"
    var channelPageId: String? = null
    var linkId: String? = null
    var adExposureDto: String? = null
    var adId: String? = null
    var encrypt: String? = null
    var objectId: String? = null
    var hlTitle: String? = null
    var data: String? = null
    var fr: String? = null
    var pdcode: String? = null
    var fwsId: String? = null

    /**
     * All eight parameters are non-null with no defaults, so every one must be supplied; equals,
     * hashCode and copy are generated.
     */
    data class DataBean(
        var adId: String,
        var appId: Int,
        var clickUserId: String,
        var fwsId: String,
        var ipAddress: String,
        var keyword: String,
        var objectId: String,
        var orderId: String)
}
