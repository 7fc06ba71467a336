/*
 * Serializable response whose only added field is the brand store config payload, which is null
 * when absent.
 */
package com.alvatia.bundle_basic.brand_shop.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class BrandShopConfigResponse : ZbjTinaBaseResponse(), Serializable {
    var data: BrandStoreConfigInfoVo? = null
}
