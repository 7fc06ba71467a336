/*
 * Request with no fields of its own, bound by @Post to the path
 * dispatch/getTradeDispatchhMisssions.
 */
package com.alvatia.bundle_business.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("dispatch/getTradeDispatchhMisssions")
class TinaTaskOrderRequest : ZbjTinaBasePreRequest() {
}
