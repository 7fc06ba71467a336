/*
 * Response model for task/demandUseAiMessage, holding demand id, identifier and output text under
 * data.
 */
package com.alvatia.bundle_basic.ai

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class DemandUseAiMessageResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var demandId: String? = null
        var identifier: String? = null
        var output: String? = null

    }

}
