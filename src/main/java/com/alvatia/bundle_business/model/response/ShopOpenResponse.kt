/*
 * Holds a shop's id, open time as text, and shop type.
 */
package com.alvatia.bundle_business.model.response

class ShopOpenResponse {
    var shopId: String? = null
    //开通时间
    var openTime: String? = null
    var shopType: Int? = null
}
