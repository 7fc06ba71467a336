package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Reply to IMGetUserIdRequest: for each IM id asked, the account behind it (user id, nickname and
 * the shop that owns it).
 */
class IMGetUserIdResponse : ZbjTinaBaseResponse() {
    var data: List<Data>? = null

    class Data {
        var tid: String? = null
        var uid: String? = null
        var nick: String? = null
        var faceUrl: String? = null
        var organizeOwner: String? = null
    }
}
