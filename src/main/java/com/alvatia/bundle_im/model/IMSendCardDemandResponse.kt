/*
 * Response model carrying a single nullable Boolean result in data.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMSendCardDemandResponse : ZbjTinaBaseResponse() {
    var data: Boolean? = null
}
