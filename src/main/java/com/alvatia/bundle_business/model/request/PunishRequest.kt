/*
 * Request for the path dispatch/punishlist, scoped by a nullable shopId that starts unset.
 */
package com.alvatia.bundle_business.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("dispatch/punishlist")
class PunishRequest : ZbjTinaBasePreRequest() {
    var shopId: String? = null
}
