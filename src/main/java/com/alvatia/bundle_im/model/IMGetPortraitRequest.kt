package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 获取IM头像昵称: the IM nickname and face of each user (uid) on a platform ("0" buyer, "1" shop).
 */
@Post("recruitment/userApi/getPortrait")
class IMGetPortraitRequest : ZbjTinaBasePreRequest() {
    class Data {
        var uid: String? = null
        var platform: String? = null
    }

    var list: List<Data>? = null
}
