/*
 * Request for the share/shop POST call, carrying one id that starts at 0.
 */
package com.alvatia.bundle_share.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("share/shop")
class ShareShopRequest: ZbjTinaBasePreRequest() {
    var id: Long? = 0
}
