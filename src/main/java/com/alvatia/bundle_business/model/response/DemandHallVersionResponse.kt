/*
 * Adds a nullable Data payload to ZbjTinaBaseResponse.
 */
package com.alvatia.bundle_business.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class DemandHallVersionResponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data {
        /**
         * Both start at 1 and are never null.
         */
        var default: Int = 1
        var switchState: Int= 1
    }

}
