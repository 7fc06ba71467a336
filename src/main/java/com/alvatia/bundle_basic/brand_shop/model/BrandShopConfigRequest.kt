/*
 * Brand store config request that adds no fields of its own; its endpoint path comes only from the
 * Post annotation.
 */
package com.alvatia.bundle_basic.brand_shop.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "fast50/brandstore/getBrandStoreConfigInfo")
class BrandShopConfigRequest : ZbjTinaBasePreRequest()
