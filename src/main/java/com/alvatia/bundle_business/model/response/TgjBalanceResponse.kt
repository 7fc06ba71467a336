/*
 * Extends the base response with a data object whose balance is a nullable string.
 */
package com.alvatia.bundle_business.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class TgjBalanceResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var balance: String? = null
    }
}
