package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

/**
 * Demand-hall tabs of the seller side (ConfigSellerTabRequest), cached whole under
 * DataCacheConfig.SELLER_TAB. A tab with a url is a web page.
 */
class ConfigSellerTabResponse : ZbjTinaBaseResponse(), Serializable {
    var data: List<Item>? = null

    class Item : Serializable {
        var id: Int? = null
        var name: String? = null
        var url: String? = null
        var selected: Boolean? = null
        /** Local state: the tab currently shown. */
        var checked: Boolean = false
    }
}
