/*
 * Response with a Serializable Data of buttonText, icon, mainTitle and subTitle strings, each left
 * null when its key is absent.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class OrderConfigResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable {
        var buttonText: String? = null
        var icon: String? = null
        var mainTitle: String? = null
        var subTitle: String? = null
    }

}
