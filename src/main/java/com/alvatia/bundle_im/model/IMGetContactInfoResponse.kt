/*
 * Response carrying one contact's details; data and every field of Data are nullable, so callers
 * must expect any of them to be absent.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Reply to IMGetContactInfoRequest: the contact's saved details.
 */
class IMGetContactInfoResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var name: String? = null
        var nickName: String? = null
        var faceUrl: String? = null
        var address: String? = null
        var remark: String? = null
    }
}
