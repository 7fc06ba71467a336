/*
 * Brand store tab list request that adds one field, the tab string, which stays null unless the
 * caller sets it.
 */
package com.alvatia.bundle_basic.brand_shop.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "fast50/brandstore/getBrandStoreTabList")
class BrandShopListRequest : ZbjTinaBasePreRequest() {

    var tab: String? = null
}
