/*
 * A request posted to letter/dealMsgByIds that names messages by idList, along with an event type,
 * a regTime and a dealType that starts at 1.
 */
package com.alvatia.bundle_basic.industry.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("letter/dealMsgByIds")
class DealMsgByIdsRequest : ZbjTinaBasePreRequest() {
    var dealType = 1

    /**
     * 事件类型
     */
    var eventTypeId: Int = 0
    var regTime: String = ""

    /**
     * 消息id
     */
    var idList: List<Long>? = null
}
