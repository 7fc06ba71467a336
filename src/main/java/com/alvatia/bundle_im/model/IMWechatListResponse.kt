package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Reply to IMWechatListRequest: the enterprise-WeChat customer-service seats that can send their
 * QR code into the chat.
 */
class IMWechatListResponse : ZbjTinaBaseResponse() {
    var data: List<Data>? = null

    class Data {
        var pid: String? = null
        var uid: String? = null
        var name: String? = null
        var nickname: String? = null
        var qwPhone: String? = null
        var guide: Boolean? = null
    }
}
