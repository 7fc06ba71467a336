package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 修改IM昵称: sets the user's IM nickname on a platform ("0" buyer, "1" shop).
 */
@Post("recruitment/userApi/setPortrait")
class IMSetPortraitRequest : ZbjTinaBasePreRequest() {
    var uid: String? = null
    var platform: String? = null
    var nick: String? = null
}
