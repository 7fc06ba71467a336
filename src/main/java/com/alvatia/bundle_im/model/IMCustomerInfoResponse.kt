package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Reply to IMCustomerInfoRequest: the customer-service seat behind the chat.
 */
class IMCustomerInfoResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var name: String? = null
        var nickName: String? = null
    }
}
