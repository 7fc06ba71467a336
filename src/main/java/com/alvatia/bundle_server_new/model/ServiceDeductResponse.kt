/*
 * Response model for the deduct popup: data holds current points, a deduction ratio, an exchange
 * rate, a show flag, rule text lines and a banner list with link info.
 */
package com.alvatia.bundle_server_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ServiceDeductResponse : ZbjTinaBaseResponse() {
    var data: DeductPopup? = null

    /**
     * Unlike the beans in the sibling response models, these nested classes don't implement
     * Serializable.
     */
    class  DeductPopup{
        var currentPoints: Int? = null
        var deductionRatio: Double? = null
        var exchangeRate: Int? = null
        var rulesContents: List<RulesContent>? = null
        var show: Boolean? = null
        var bannerSection: BannerSection? = null
    }

    class RulesContent {
        var content: String? = null
    }

    class BannerSection{
        var banners: List<DeductImage>? = null

    }

    class DeductImage{
        var linkType: Int? = null
        var title: String? = null
        var imageUrl: String? = null
        var linkUrl: String? = null

    }
}
