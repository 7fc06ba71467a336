/*
 * Adds to ZbjTinaBaseResponse a nullable Boolean data, read-only outside the class.
 */
package com.alvatia.bundle_basic.pilgrimage.http.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class OperateResponse : ZbjTinaBaseResponse() {
    var data: Boolean? = null
        private set
}
