package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 发送自定义卡片: the server sends a card (cardId: 10001 service, 10003 case, 40002 demand,
 * 50001 position, 50003 attachment, 50004 resume, 10005 other) from fromTid to toTid; customParams
 * is the JSON of CustomParamsBean.
 */
@Post("im/sendCustomCardMsg")
class IMCustomCardRequest : ZbjTinaBasePreRequest() {
    var fromTid: String? = null
    var toTid: String? = null
    var cardId: Int? = null
    var shopId: Int? = null
    var customParams: String? = null
    var version: Int? = null

    class CustomParamsBean {
        var ids: List<String?>? = null
    }
}
