package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Reply to IMGetCommonWordRequest: the platform's common phrases for the user's side.
 */
class GetImCommonWordResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var msgList: List<String>? = null
    }
}
