package com.alvatia.bundle_server_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * The consumer-side shop card of a service (shop/aboutShopInfo): the shop's face, intro, its
 * services, and whether it has shop rights and editable shop info (0 none).
 */
class ToCServiceShopResponse : ZbjTinaBaseResponse() {
    var data: ServiceShop? = null

    class ServiceShop {
        var avatar: String? = null
        var nickname: String? = null
        var selfInfo: String? = null
        var hasShopRight: Int? = null
        var hasEditShopInfo: Int? = null
        var serviceListVo: List<ServiceItem>? = null
    }

    /**
     * isStandard 1 opens the standard service detail.
     */
    class ServiceItem {
        var serviceId: Long? = null
        var imgUrl: String? = null
        var amount: String? = null
        var isStandard: Int? = null
    }
}
