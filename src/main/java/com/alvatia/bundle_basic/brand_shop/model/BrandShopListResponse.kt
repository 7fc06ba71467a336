/*
 * Serializable response that carries the brand store tab list, which is null when absent.
 */
package com.alvatia.bundle_basic.brand_shop.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class BrandShopListResponse : ZbjTinaBaseResponse(), Serializable {
    var data: List<BrandStoreTabInfoVo>? = null
}
