package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Open-shop progress of the user [id] (ServiceConstants.OPEN_SHOP).
 */
@Post("shop/getOpenShopProcess")
class OpenShopRequest : ZbjTinaBasePreRequest() {
    var id: String? = null
}
