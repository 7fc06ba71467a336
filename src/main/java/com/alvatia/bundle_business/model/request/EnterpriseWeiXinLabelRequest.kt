package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * shop/getShopNoWeChatLabel: the enterprise WeChat label of a shop in one scene.
 */
class EnterpriseWeiXinLabelRequest : ZbjTinaBasePreRequest() {
    var shopId: String? = null
    var scene: String? = null
}
