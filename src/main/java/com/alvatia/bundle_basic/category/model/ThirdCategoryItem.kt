/*
 * Serializable third-level entry; the banner shows imgUrl, and a tap opens imgLinkUrl or else
 * searches by queryIds, queryWords or mainTitle, in that order.
 */
package com.alvatia.bundle_basic.category.model

import java.io.Serializable

class ThirdCategoryItem : Serializable {

    var buttonText: String? = null
    var descText: String? = null
    var imgLinkUrl: String? = null
    var imgUrl: String? = null
    var mainTitle: String? = null
    var subTitle: String? = null
    var swichState: Int = 0
    var hot : Int = 0
    var queryIds : String? = null
    var queryWords : String? = null
    var imgBig : Boolean? = false
}
