package com.alvatia.bundle_shop.model

import java.io.Serializable

/**
 * A video shown on a shop or case page: its address and its cover image.
 */
class ShopVideo : Serializable {
    var link: String? = null
    var thumbnail: String? = null
}
