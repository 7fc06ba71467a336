/*
 * Response model that nests a single MiniConfig under data.item, holding a downUrl, an appId and a
 * version string. Reaching any of these values takes two null checks.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetMiniConfigReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable {
        var item: MiniConfig? = null
    }

    class MiniConfig : Serializable {
        var downUrl: String? = null
        var appId: String? = null
        var version: String? = null
    }
}
