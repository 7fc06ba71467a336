/*
 * Response listing categories, each with an id, names, title and problem text, plus a mutable
 * selected flag that starts false.
 */
package com.alvatia.bundle_server.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GetMarketResponse : ZbjTinaBaseResponse() {
    var data: List<CategoryVO>? = null

    class CategoryVO {
        var categoryId: String? = null
        var opportName: String? = null
        var opportTitle: String? = null
        var editProblem: String? = null
        var selected:Boolean = false
    }
}
