package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Reply to IMGetToolRequest: the tool buttons above the chat input, in order; a button with an
 * unableImgUrl is shown disabled.
 */
class IMGetToolResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var btns: List<Btn>? = null
    }

    class Btn {
        var type: Int? = null
        var title: String? = null
        var imgUrl: String? = null
        var unableImgUrl: String? = null
        var jumpUrl: String? = null
    }
}
