package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Reply to IMGetTargetInfoRequest: the peer's IM id (tid), or why a chat cannot start (isSure 2:
 * the daily limit was reached), and the web key of the chat history page.
 */
class IMGetTargetInfoResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var tid: String? = null
        var isSure: Int? = null
        var webKey: String? = null
    }
}
