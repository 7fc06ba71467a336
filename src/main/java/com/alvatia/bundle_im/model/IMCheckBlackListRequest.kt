/*
 * Request model posted to user/blacklist/checkBlacklist, carrying a list of key-type and limit-key
 * pairs to check.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 判断黑名单限制信息请求模型
 */
@Post("user/blacklist/checkBlacklist")
class IMCheckBlackListRequest : ZbjTinaBasePreRequest() {
    var checkList: List<Blacklist>? = null

    class Blacklist {
        var keyType: String? = null
        var limitKey: String? = null
    }
}
