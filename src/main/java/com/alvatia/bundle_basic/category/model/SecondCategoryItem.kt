/*
 * Serializable second-level entry; CategoryBannerView shows its configureItemVOS as banner pages
 * and passes searchType and publishType, both defaulting to 1, into search routes.
 */
package com.alvatia.bundle_basic.category.model

import java.io.Serializable

class SecondCategoryItem : Serializable{
    var type: Int? = 0
    var configureItemVOS: List<ThirdCategoryItem>? = null
    var buttonText: String? = null

    var descText: String? = null
    var imgLinkUrl: String? = null
    var imgUrl: String? = null
    var mainTitle: String? = null
    var subTitle: String? = null
    var searchType : Int = 1
    var publishType :Int =1
    var swichState :Int? = null
}
