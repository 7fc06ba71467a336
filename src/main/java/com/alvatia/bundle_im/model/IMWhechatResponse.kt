/*
 * Response model whose nullable Boolean data starts as false rather than null.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMWhechatResponse : ZbjTinaBaseResponse() {
    var data: Boolean? = false
}
