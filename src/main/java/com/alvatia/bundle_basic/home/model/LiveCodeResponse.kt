/*
 * Response whose whole payload is a single nullable string held in data.
 */
package com.alvatia.bundle_basic.home.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class LiveCodeResponse : ZbjTinaBaseResponse() {
    open var data: String? = null
}
