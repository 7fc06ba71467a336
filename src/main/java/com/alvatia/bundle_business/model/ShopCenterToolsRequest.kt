/*
 * Declares no fields of its own; the @Post path alone picks the endpoint.
 */
package com.alvatia.bundle_business.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("shop/getShopCenterFloor")
class ShopCenterToolsRequest : ZbjTinaBasePreRequest() {
}
