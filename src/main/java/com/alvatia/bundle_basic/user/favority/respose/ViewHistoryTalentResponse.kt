/*
 * One page of history: DataResult holds paging fields, and each Data2Result groups
 * RecommendTalentBean2 items under a date string.
 */
package com.alvatia.bundle_basic.user.favority.respose

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2

class ViewHistoryTalentResponse : ZbjTinaBaseResponse() {
    var data: DataResult? = null

    class DataResult {
        var accessTime: Long = 0
        var cursor: Int = 0
        /**
         * May be null, as may each group's list; check both before use.
         */
        var data: List<Data2Result>? = null
        var hasMore: Int = 0
    }

    class Data2Result {
        var dateTimeStr: String? = null
        var list: List<RecommendTalentBean2>? = null
    }
}
