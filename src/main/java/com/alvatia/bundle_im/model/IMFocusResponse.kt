/*
 * Reply model whose nullable data maps string keys to integer values.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMFocusResponse: ZbjTinaBaseResponse() {
    var data: Map<String, Int>? = null
}
