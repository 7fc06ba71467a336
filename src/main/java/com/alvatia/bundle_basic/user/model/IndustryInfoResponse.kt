package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Answer of GetIndustryRequest: the industry settings of the user's organisation.
 */
class IndustryInfoResponse : ZbjTinaBaseResponse() {
    var data: IndustryInfoData? = null

    class IndustryInfoData
}
