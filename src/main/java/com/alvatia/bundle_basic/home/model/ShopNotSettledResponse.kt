/*
 * Response with one nullable Data describing a pop-up: a state code, a title, a description, a
 * target URL and a user id. Every field is nullable, so each one can be missing independently.
 */
package com.alvatia.bundle_basic.home.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class ShopNotSettledResponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data : Serializable {
        open var state: Int? = null
        open var popTitle: String? = null
        open var popDesc: String? = null
        open var targetUrl: String? = null
        open var userId: Int? = null
    }


}
