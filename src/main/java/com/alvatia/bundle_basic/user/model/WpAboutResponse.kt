package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * The user's shop ("旺铺") block of the user centre (WpAboutRequest): title, entries and counts,
 * each with its label, value, icon and link.
 */
class WpAboutResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var title: String? = null
        var work: WpAboutItem? = null
        var serviceCount: WpAboutItem? = null
        var saleCount: WpAboutItem? = null
        var sellService: WpAboutItem? = null
        var markMoney: WpAboutItem? = null
        var upWp: WpAboutItem? = null
    }

    class WpAboutItem {
        var name: String? = null
        var value: String? = null
        var img: String? = null
        var url: String? = null
    }
}
