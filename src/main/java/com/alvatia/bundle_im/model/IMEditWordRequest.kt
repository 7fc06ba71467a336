/*
 * Request for editing a common phrase; the nested imCommonWords gives the phrase id, openId and
 * the replacement content, all nullable.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 编辑常用语: the new content of the phrase id.
 */
@Post("im/mix/updateCommonWords")
class IMEditWordRequest : ZbjTinaBasePreRequest() {
    class ImCommonWords {
        var id: Int? = null
        var openId: String? = null
        var content: String? = null
    }

    var imCommonWords: ImCommonWords? = null
}
