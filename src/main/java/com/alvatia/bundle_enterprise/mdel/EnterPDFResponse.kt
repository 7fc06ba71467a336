/*
 * Reply that gives a PDF as a domain and a key, plus a user id. Any of the three may be null.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class EnterPDFResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var pdfDomain: String? = null
        var pdfKey: String? = null
        var userId: String? = null
    }
}
