/*
 * Request body for the im/mix/getNowCustomStatus POST, sending a single open id.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("im/mix/getNowCustomStatus")
class IMIsMoreCustomerRequest : ZbjTinaBasePreRequest() {
    var openId: String? = null // 客服用户id
}
