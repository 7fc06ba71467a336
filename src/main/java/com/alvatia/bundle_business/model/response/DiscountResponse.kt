/*
 * Flat holder for discount and display fields; all nine constructor properties are nullable and
 * default to null, so it can be built with no arguments.
 */
package com.alvatia.bundle_business.model.response

class DiscountResponse(
        var avgBidOutput: String? = null,
        var currDiscount: String? = null,
        var currNiche: String? = null,
        var discountState: String? = null,
        var expireNiche: String? = null,
        var showDesc: String? = null,
        var showStyle: Int? = null,
        var showTargetUrl: String? = null,
        var validBidNum: String? = null
)
