/*
 * A shop's decoration page: an identifier, a name and an ordered list of modules.
 */
package com.alvatia.bundle_shop.model.shop

class ShopHomeInfo {
    var diyId: String? = null
    var diyName: String? = null
    var shopDecorateVos: List<ShopContentVo>? = null
}
