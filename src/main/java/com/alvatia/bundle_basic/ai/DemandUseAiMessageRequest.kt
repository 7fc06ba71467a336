/*
 * Request body for POST task/demandUseAiMessage, carrying the demand id and identifier.
 */
package com.alvatia.bundle_basic.ai

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("task/demandUseAiMessage")
class DemandUseAiMessageRequest : ZbjTinaBasePreRequest() {
    var demandId: String? = null
    var identifier: String? = null
}
