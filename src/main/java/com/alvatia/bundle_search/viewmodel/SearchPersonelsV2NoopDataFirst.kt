/*
 * A singleton callback for a nullable SearchTalentResponseV2.DataBean; it accepts null and
 * discards any value.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchTalentResponseV2

object SearchPersonelsV2NoopDataFirst : (SearchTalentResponseV2.DataBean?) -> Unit {
    override fun invoke(bean: SearchTalentResponseV2.DataBean?) {
        // 空处理：忽略数据
    }
}
