package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Business lines of an industry (GetIndustryRequest); its entries are also listed as
 * GetBenefitsResponse.industryBuslist.
 */
class GetIndustryResponse : ZbjTinaBaseResponse() {
    var data: List<BeneList>? = null

    class BeneList
}
