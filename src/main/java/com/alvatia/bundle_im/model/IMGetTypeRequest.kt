/*
 * Request body for the recruitment/userApi/getIMInfo POST, sending both user ids and a scene.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.config.Settings

/**
 * 获取用户操作权限
 */
@Post("recruitment/userApi/getIMInfo")
class IMGetTypeRequest : ZbjTinaBasePreRequest() {
    var fromUid: String? = null
    var toUid: String? = null
    var scene: String? = null
    /**
     * The two codes are always opposite: non-shop roles send from "0", to "1", and shop roles send
     * from "1", to "0".
     */
    var fromPlatform = if (!Settings.isShopRole()) "0" else "1"
    var toPlatform = if (!Settings.isShopRole()) "1" else "0"
}
