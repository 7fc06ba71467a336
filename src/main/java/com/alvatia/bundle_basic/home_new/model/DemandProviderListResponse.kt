/*
 * Response holding one nullable page of seller entries, with batchNo and offsetStr strings
 * alongside it.
 */
package com.alvatia.bundle_basic.home_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_search.model.SearchSellerNewResponse

/**相似商家 */
class DemandProviderListResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var batchNo: String? = null
        /**
         * Entries reuse the search module's InnerDataBean type.
         */
        var list: List<SearchSellerNewResponse.InnerDataBean>? = null
        var offsetStr: String? = null
    }
}
