/*
 * Response model with an optional payload holding a hide-code flag and a live code URL.
 */
package com.alvatia.bundle_basic.livecode

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class LiveCodeResponse : ZbjTinaBaseResponse() {
    var data: DataBean? = null

    class DataBean {
        var isHideCode: Boolean? = null
        var liveCodeUrl: String? = null
    }
}
