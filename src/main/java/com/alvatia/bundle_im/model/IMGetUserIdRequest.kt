/*
 * Request body for the recruitment/userApi/getPortrait POST, sending a list of Data entries. Each
 * entry's platform comes from the shop-role setting at the moment the entry is created.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.config.Settings

@Post("recruitment/userApi/getPortrait")
class IMGetUserIdRequest : ZbjTinaBasePreRequest() {
    class Data {
        var tid: String? = null
        var platform: String? = if (!Settings.isShopRole()) "0" else "1"
        var uid: String? = null
    }

    var list: List<Data>? = null
}
