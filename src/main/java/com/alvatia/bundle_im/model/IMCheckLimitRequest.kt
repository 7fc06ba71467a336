/*
 * Request model posted to im/mix/statistics with a scene and a tid, both nullable and unset by
 * default.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 判断聊天限制信息请求模型
 */
@Post("im/mix/statistics")
class IMCheckLimitRequest : ZbjTinaBasePreRequest() {
    var scene : String?= null
    var tid : String?= null
}
