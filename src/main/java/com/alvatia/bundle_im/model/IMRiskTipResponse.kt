/*
 * Response model; its nested Data carries a reminder title, a detail label and a detail URL, all
 * nullable.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMRiskTipResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var remindTitle: String? = null
        var detailLabel: String? = null
        var detailUrl: String? = null
    }
}
