/*
 * Response whose optional data holds a use flag as a nullable string.
 */
package com.alvatia.publish_demand.v6.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CheckDemandAiUseFlagResponse : ZbjTinaBaseResponse() {
    class Data {
        var useFlag: String? = null
    }

    var data: Data? = null
}
