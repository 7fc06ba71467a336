/*
 * Request model posted to im/mix/getCustomerSeatByTid, carrying only the tid to look up.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 获取客服信息
 */
@Post("im/mix/getCustomerSeatByTid")
class IMCustomerInfoRequest : ZbjTinaBasePreRequest() {
    var tid : String?= null //im主体id
}
