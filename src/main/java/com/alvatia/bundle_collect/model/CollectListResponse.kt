/*
 * Holds a favorites list response: a nested page result with a batch number, a total count and the
 * returned service items.
 */
package com.alvatia.bundle_collect.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_search.model.FServiceVO

import java.io.Serializable

class CollectListResponse : ZbjTinaBaseResponse() {

    var data: DataResult? = null

    class DataResult : Serializable {
        var batchNo: String? = null
        var total: Int = 0
        var list: List<FServiceVO>? = null
    }


}
