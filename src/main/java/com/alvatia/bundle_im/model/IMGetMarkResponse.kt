package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Reply to IMGetMarkRequest: for each contact asked, the remark and description the user gave it,
 * with its nickname and shop name.
 */
class IMGetMarkResponse : ZbjTinaBaseResponse() {
    var data: List<Data>? = null

    class Data {
        var tid: String? = null
        var remark: String? = null
        var description: String? = null
        var nick: String? = null
        var shopName: String? = null
    }
}
