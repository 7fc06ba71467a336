package com.alvatia.bundle_basic.brand_shop.model

import java.io.Serializable

/**
 * Page configuration of the brand-store list: title, header images, category tabs and the bottom
 * guide banner.
 */
class BrandStoreConfigInfoVo : Serializable {
    var title: String? = null
    var appbackImg: String? = null
    var appbanner: String? = null
    var appbottomImg: String? = null
    var bottomHref: String? = null
    var tabs: List<TableModel>? = null

    class TableModel : Serializable {
        var title: String? = null
        var smallImg: String? = null
        var bigImg: String? = null
    }
}
