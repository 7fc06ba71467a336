package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Reply to IMGetPortraitRequest: one entry for each user asked.
 */
class IMGetPortraitResponse : ZbjTinaBaseResponse() {
    var data: List<Data>? = null

    class Data {
        var uid: String? = null
        var platform: String? = null
        var nick: String? = null
        var faceUrl: String? = null
    }
}
