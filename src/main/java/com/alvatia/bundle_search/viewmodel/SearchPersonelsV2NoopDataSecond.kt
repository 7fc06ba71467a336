/*
 * Same behaviour as SearchPersonelsV2NoopDataFirst: a singleton that ignores any
 * SearchTalentResponseV2.DataBean, null included.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchTalentResponseV2

object SearchPersonelsV2NoopDataSecond : (SearchTalentResponseV2.DataBean?) -> Unit {
    override fun invoke(bean: SearchTalentResponseV2.DataBean?) {
        // 空处理：忽略数据
    }
}
