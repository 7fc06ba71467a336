/*
 * A singleton callback for a nullable RecommendTalentResponse.DataBean; it accepts null and
 * discards whatever it receives.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.RecommendTalentResponse

object RecommendTalentNoopDataFirst : (RecommendTalentResponse.DataBean?) -> Unit {
    override fun invoke(bean: RecommendTalentResponse.DataBean?) {
        // 空处理：忽略 bean 参数
    }
}
