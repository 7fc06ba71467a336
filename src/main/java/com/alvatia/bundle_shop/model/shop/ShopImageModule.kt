package com.alvatia.bundle_shop.model.shop

/**
 * One image of a shop home page's image or banner module; urltype "service" opens url as a
 * service id.
 */
class ShopImageModule {
    var pic: String? = null
    var url: String? = null
    var urltype: String? = null
}
