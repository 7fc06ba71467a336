/*
 * Adds a nullable Data payload to ZbjTinaBaseResponse.
 */
package com.alvatia.bundle_business.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CloudUpdateResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var content: String? = null
        /**
         * Nullable, yet starts as false rather than null.
         */
        var immunity: Boolean ?= false
    }
}
