package com.alvatia.bundle_server_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Whether a service is a home-service (做模鸟) one.
 */
@Post("zmn/check/service")
class CheckZuoMuNiaoServiceRequest : ZbjTinaBasePreRequest() {
    var objectId: String? = null
}
