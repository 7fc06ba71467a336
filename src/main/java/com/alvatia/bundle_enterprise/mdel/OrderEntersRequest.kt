/*
 * Request posted to fetch order information, identified by a single nullable order id.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/order/infos")
class OrderEntersRequest : ZbjTinaBasePreRequest() {
    var orderId: String? = null
}
