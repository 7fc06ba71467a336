package com.alvatia.bundle_basic.brand_shop.model

/** One page of the well-known-client tab: two rows of two client logos. */
class CustomTabModel {
    var leftModel: BrandStoreTabInfoVo.FamousClientVo? = null
    var rightModel: BrandStoreTabInfoVo.FamousClientVo? = null
    var leftModel2: BrandStoreTabInfoVo.FamousClientVo? = null
    var rightModel2: BrandStoreTabInfoVo.FamousClientVo? = null
}
