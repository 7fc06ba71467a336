package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 发送常用语: the server sends the phrase id (of kind type) from ftid to ttid.
 */
@Post("im/mix/pushCommonWords")
class IMPushWordRequest : ZbjTinaBasePreRequest() {
    var ftid: String? = null
    var ttid: String? = null
    var id: Int? = null
    var type: Int? = null
}
