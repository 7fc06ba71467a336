/*
 * Models a response whose data holds a nullable list of IMHot entries, each pairing a title with a
 * link string.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetIMHotConfigReponse : ZbjTinaBaseResponse() {
    var data: Data? = null
    class Data : Serializable {
        var list: MutableList<IMHot>? = null
    }

    class IMHot : Serializable {
        var title: String? = null
        var link: String? = null
    }
}
