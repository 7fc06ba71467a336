package com.alvatia.bundle_basic.brand_shop.model

/** A tab of the brand-store card. */
class BrandShopTabModel {
    var title: String? = null
    var attr: String? = null
}
