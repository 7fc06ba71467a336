/*
 * Response model whose nullable data holds six nullable icon strings. The Press-suffixed fields
 * sit beside proServiceIcon and easyByIcon, and easyByIconTop adds a third easyBy variant.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetProConfigReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable {
        var easyByIcon: String? = null
        var proIcon: String? = null
        var proServiceIcon: String? = null
        var proServiceIconPress : String? = null
        var easyByIconTop : String? = null
        var easyByIconPress : String? = null
    }
}
