/*
 * Reply model for the QR-code call, holding one nullable data string.
 */
package com.alvatia.bundle_basic.notice.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ConsultantQrCodeResponse : ZbjTinaBaseResponse() {
    var data: String? = null
}
