/*
 * Holds the CMS wallet configuration response: optional data with four slots that share one item
 * shape of texts, image, link, amount and unit.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class WalletConfigResponse : ZbjTinaBaseResponse() {
    var data: DataBean? = null

    class DataBean {
        var first: Items? = null

        var second: Items? = null

        var third: Items? = null

        var fourth: Items? = null

        /**
         * Has a private setter, so only code inside DataBean can assign it, and it starts false.
         */
        var isVIisible = false
            private set
    }

    class Items {
        var subtitleText: String? = null

        var imgSrc: String? = null

        var underText: String? = null

        var linkUrl: String? = null

        var amountText: String? = null

        var unit: String? = null
    }
}
