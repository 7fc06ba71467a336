/*
 * Request body for the im/mix/getTargetInfo POST: a nested UserGetTargetImInfo with the lookup
 * parameters and an optional Session, plus a sign string. The platform codes start from the
 * shop-role setting, and assigning a session whose scene is "13" overwrites both with "7".
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.config.Settings

@Post("im/mix/getTargetInfo")
class IMGetTargetInfoRequest : ZbjTinaBasePreRequest() {
    class UserGetTargetImInfo {
        var orgId: Int? = null
        var fromUid: String? = null
        var key: String? = null
        var clientType = "android"
        var session: Session? = null
            set(value) {
                field = value
                // Only scene "13" rewrites the codes; assigning another scene or null keeps
                // whatever values they already hold.
                if (value?.scene == "13") { toPlatform = "7"; fromPlatform = "7" }
            }
        /**
         * Session is still null when this runs. A new instance therefore gets to "1", from "0" for
         * non-shop roles, and the reverse for shop roles.
         */
        var toPlatform = if (session?.scene == "13") "7" else if (!Settings.isShopRole()) "1" else "0"
        var fromPlatform = if (session?.scene == "13") "7" else if (!Settings.isShopRole()) "0" else "1"
        var welcome: String? = null
        var unionJson: String? = null
    }

    class Session {
        var chanceId: String? = null
        var qwSign: String? = null
        var qwSignUrl: String? = null
        var dataId: String? = null
        var sceneId: String? = null
        var random: Long? = null
        var extType: Int? = null
        var extScene: String? = null
        var shopId: String? = null
        var scene: String? = null
        var subScene: String? = null
        var categoryId: String? = null
        var pageFrom: String? = null
        var data: String? = null
        var extParam: String? = null
    }

    var userGetTargetImInfo: UserGetTargetImInfo? = null
    var sign: String? = null
}
