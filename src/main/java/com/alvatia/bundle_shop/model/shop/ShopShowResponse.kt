package com.alvatia.bundle_shop.model.shop

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * The kind of shop for opening its page: shopShowType "2" or "3" (group shops) open the
 * aggregate web shop, anything else the native one.
 */
class ShopShowResponse : ZbjTinaBaseResponse() {
    var shopShowType: String? = null
}
