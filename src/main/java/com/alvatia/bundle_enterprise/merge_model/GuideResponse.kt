/*
 * Reply model whose data is a list, so several guide entries can arrive, each with its own text
 * fields.
 */
package com.alvatia.bundle_enterprise.merge_model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GuideResponse : ZbjTinaBaseResponse() {
    var data: List<Data>? = null

    class Data: Serializable {
        var title: String? = null
        var description: String? = null
        var btnContent: String? = null
        var ignore: String? = null
    }
}
