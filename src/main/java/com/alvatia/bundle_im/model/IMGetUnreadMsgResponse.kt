/*
 * Reply for the unread-count request; the count defaults to 0 inside a nullable Data.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMGetUnreadMsgResponse : ZbjTinaBaseResponse() {
    class Data {
        var allC2CUnreadMsgNum: Int? = 0
    }

    var data: Data? = null
}
