/*
 * Response type whose nullable data holds a reportState flag and operDesc text, both nullable.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ReportResponse: ZbjTinaBaseResponse() {
    var data: Data? = null
    class Data {
        var reportState: Boolean? = null
        var operDesc: String? = null
    }
}
