/*
 * Reply model whose data flag starts false, not null, before parsing.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMBooleanResponse : ZbjTinaBaseResponse() {
    var data: Boolean? = false
}
