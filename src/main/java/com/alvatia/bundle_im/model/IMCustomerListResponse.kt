/*
 * Reply model with a list of entries, each holding a user id, nickname, face url and a check flag
 * that starts false.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * IMCustomerListResponse
 */
class IMCustomerListResponse: ZbjTinaBaseResponse() {
    var data: List<Data>? = null

    class Data {
        var userId: String? = null
        var nickname: String? = null
        var faceUrl: String? = null
        var check: Boolean = false
    }
}
