/*
 * Same behaviour as RecommendTalentNoopDataFirst: a singleton that ignores any
 * RecommendTalentResponse.DataBean, null included.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.RecommendTalentResponse

object RecommendTalentNoopDataSecond : (RecommendTalentResponse.DataBean?) -> Unit {
    override fun invoke(bean: RecommendTalentResponse.DataBean?) {
        // 空处理：忽略 bean 参数
    }
}
