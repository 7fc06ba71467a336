package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * openShop/affirm: the shop-opening state of one shop type.
 */
class ShopAffirmRequest : ZbjTinaBasePreRequest() {
    var type: Int? = null
}
