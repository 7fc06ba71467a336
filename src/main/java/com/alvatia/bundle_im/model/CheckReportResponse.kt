package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Reply to CheckReportRequest (report/fraud/check): whether the user may report the peer
 * (reportState), and why not (operDesc).
 */
class CheckReportResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var reportState: Boolean? = null
        var operDesc: String? = null
    }
}
