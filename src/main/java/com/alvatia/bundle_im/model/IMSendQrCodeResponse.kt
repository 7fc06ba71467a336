/*
 * Response model exposing one nullable Boolean result through its data field.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMSendQrCodeResponse : ZbjTinaBaseResponse() {
    var data: Boolean? = null
}
