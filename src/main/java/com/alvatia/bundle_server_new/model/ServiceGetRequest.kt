package com.alvatia.bundle_server_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * The full detail of a service by id.
 */
@Post("service/get")
class ServiceGetRequest : ZbjTinaBasePreRequest() {
    var id: String? = null
    /** true when id is the service's old id */
    var oldStatus: Boolean = false
}
