package com.alvatia.bundle_basic.category.model

import java.io.Serializable

/**
 * A first-level category of the category browser: its sections (banner and item groups), the
 * page sign and the category ids whose hot services are listed under it.
 */
class FirstCategoryItem : Serializable {
    var name: String? = null
    var pageSign: String? = null
    /** Comma-separated category ids, e.g. "12,34". */
    var guidIds: String? = null
    var list: List<SecondCategoryItem>? = null
    /** CSJ banner advert shown above the sections instead of the network banner. */
    var bannerAd: CsjAdver? = null
}
