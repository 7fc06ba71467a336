package com.alvatia.bundle_basic.brand_shop.model

import java.io.Serializable

/** An image of the brand-store tabs that can be previewed. */
class BannerModel : Serializable {
    var img: String? = null
    var href: String? = null
}
