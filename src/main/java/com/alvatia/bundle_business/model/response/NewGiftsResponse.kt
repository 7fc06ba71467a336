/*
 * Holds a background image, target URL and two flags that default to false, not null.
 */
package com.alvatia.bundle_business.model.response

class NewGiftsResponse {
    var bgImg: String? = null
    var toUrl: String? = null
    var showTip : Boolean? = false
    var callQW : Boolean? = false
}
