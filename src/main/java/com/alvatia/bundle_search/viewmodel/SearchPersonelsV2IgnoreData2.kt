/*
 * Does the same as SearchPersonelsV2IgnoreData1: it receives a SearchTalentResponseV2 DataBean and
 * drops it unread.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchTalentResponseV2

// Default no-op handler
internal object SearchPersonelsV2IgnoreData2 :
    (SearchTalentResponseV2.DataBean) -> Unit {
    override fun invoke(bean: SearchTalentResponseV2.DataBean) {
    }
}
