/*
 * Models a response that carries a nullable list of ShopTab entries, each with a title,
 * description and switchstatus.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class ShopTabConfigReponse: ZbjTinaBaseResponse() {
    var data: Data? = null
    class Data: Serializable {
        var list: MutableList<ShopTab>? = null
    }
    class ShopTab: Serializable {
        var title: String? = null
        var desc: String? = null
        /**
         * Kept as a nullable String rather than a number.
         */
        var switchstatus: String? = null
    }
}
