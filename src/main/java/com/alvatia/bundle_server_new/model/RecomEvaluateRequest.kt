package com.alvatia.bundle_server_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Recommended evaluations of a service, as many as size (server default when null).
 */
@Post("evaluation/recommend/list")
class RecomEvaluateRequest : ZbjTinaBasePreRequest() {
    var serviceId: String? = null
    var shopId: String? = null
    /** 1 shop, 2 service */
    var type: Int? = null
    var size: Int? = null
}
