package com.alvatia.bundle_basic.home.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Answer of CompleteNameRequest: the member name the user has set in the company, empty when the
 * name still has to be completed.
 */
class CompleteNameResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var userName: String? = null
    }
}
