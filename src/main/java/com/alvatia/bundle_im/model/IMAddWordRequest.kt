/*
 * Request for adding a common phrase; its payload is the nested ImCommonWords held in
 * imCommonWords, carrying openId and content.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 添加常用语
 */
@Post("im/mix/addCommonWords")
class IMAddWordRequest : ZbjTinaBasePreRequest() {
    class ImCommonWords {
        var openId: String? = null
        var content: String? = null
    }

    var imCommonWords: ImCommonWords? = null
}
