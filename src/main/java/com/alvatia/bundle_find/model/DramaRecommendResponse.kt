/*
 * Response holder for the search-config call: data nests one hotObject carrying a category name,
 * keyword, playlet id and select value, all nullable.
 */
package com.alvatia.bundle_find.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class DramaRecommendResponse: ZbjTinaBaseResponse() {
    var data: GetPlayletSearchVO? = null

    class GetPlayletSearchVO {
        var hotObject: HotObject? = null
    }

    class HotObject {
        var categoryName: String? = null
        var keyword: String? = null
        var playletId: String? = null
        var select: Int? = null
    }
}
