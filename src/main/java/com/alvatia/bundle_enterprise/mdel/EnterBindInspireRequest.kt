package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Accepts the invitation id to join a company, sharing the chosen orders with it.
 */
@Post("my/enterprise/bind/inspire")
class EnterBindInspireRequest : ZbjTinaBasePreRequest() {
    var id: String? = null
    var bindSource: String? = null
    var companyId: String? = null
    var companyName: String? = null
    var userShareOrderDtoList: List<Data>? = null

    class Data {
        var orderId: String? = null
    }
}
