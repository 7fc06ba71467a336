/*
 * Response model whose data field holds one demand entry, reusing the home list's Demand type and
 * defaulting to null.
 */
package com.alvatia.bundle_basic.industry.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_basic.home_new.model.DemandListResponse

class GetBidTipResponse : ZbjTinaBaseResponse() {
    var data: DemandListResponse.Demand? = null
}
