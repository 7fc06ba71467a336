package com.alvatia.bundle_basic.brand_shop.model

/** One page of the typical-case tab: two cases side by side. */
class CaseTabModel {
    var leftModel: BrandStoreTabInfoVo.CaseItemVo? = null
    var rightModel: BrandStoreTabInfoVo.CaseItemVo? = null
}
