/*
 * Reply for the getIMInfo lookup: a tid and the isSure flag inside a nullable Data.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMGetTypeResponse : ZbjTinaBaseResponse() {
    class Data {
        var tid: String? = null
        @JvmField
        var isSure: Int? = null //是否可以主动发消息 0:不可以，1:可以
    }

    var data: Data? = null
}
