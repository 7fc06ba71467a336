/*
 * Reuses the search module's DataBean as the payload, so the reply parses in that shape.
 */
package com.alvatia.bundle_basic.industry.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_search.model.SearchCasesNewResponse

class RecommendCaseListResponse : ZbjTinaBaseResponse() {
    var data: SearchCasesNewResponse.DataBean? = null
}
