package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 是否企业微信: whether the shop (id) uses enterprise WeChat; the reply is an IMBooleanResponse.
 */
@Post("im/mix/isEnterpriseWechat")
class IMWechatRequest : ZbjTinaBasePreRequest() {
    var id: String? = null
}
