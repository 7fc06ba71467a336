/*
 * Request with no fields of its own, so the Post path alone marks it as the order list call.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/order/list")
class EnterOrderListRequest : ZbjTinaBasePreRequest() {

}
