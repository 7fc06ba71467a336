/*
 * Reply for the getCurrentInfo request: sign and tid inside a nullable Data.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMInfoResponse : ZbjTinaBaseResponse() {
    class Data {
        var sign: String? = null
        var tid: String? = null
    }

    var data: Data? = null
}
