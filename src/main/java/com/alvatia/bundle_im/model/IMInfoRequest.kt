/*
 * Request body for the im/mix/getCurrentInfo POST. Its userGetCurrentImInfo is filled at
 * construction, so nick, face URL and platform reflect the cached user and role at that moment.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.config.Settings

/**
 * 获取用户sign和id
 */
@Post("im/mix/getCurrentInfo")
class IMInfoRequest : ZbjTinaBasePreRequest() {
    class Data {
        var orgId = 0
        var platform = if (!Settings.isShopRole()) "0" else "1"
        /**
         * Null when the cache holds no user.
         */
        var nick: String? = UserCache.getInstance().user?.nickname
        var faceUrl: String? = UserCache.getInstance().user?.face
    }

    var userGetCurrentImInfo = Data()
}
