/*
 * Request body for the im/mix/getCommonWordsByUserId POST, carrying one open id inside a nested
 * ImCommonWords.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 获取常用语列表
 */
@Post("im/mix/getCommonWordsByUserId")
class IMGetWordRequest : ZbjTinaBasePreRequest() {
    class ImCommonWords {
        var openId: String? = null
    }

    var imCommonWords: ImCommonWords? = null
}
