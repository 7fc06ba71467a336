/*
 * Response whose Data carries a single open flag, held as a string rather than a boolean.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class JZPublicConfigReponse : ZbjTinaBaseResponse() {
    var data: Data? = null
    class Data: Serializable {
        var open: String? = null  //true 是open false是close

    }
}
