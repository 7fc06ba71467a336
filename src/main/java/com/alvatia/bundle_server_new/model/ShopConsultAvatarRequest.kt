package com.alvatia.bundle_server_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * The consult avatar shown on a shop's IM button.
 */
@Post("shop/getConsultAvatar")
class ShopConsultAvatarRequest : ZbjTinaBasePreRequest() {
    var id: String? = null
}
