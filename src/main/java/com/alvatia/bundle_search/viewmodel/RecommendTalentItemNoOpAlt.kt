/*
 * Holds a second private handler for RecommendTalentResponse.DataBean whose invoke body is empty,
 * so nothing happens.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.RecommendTalentResponse

private object RecommendTalentItemNoOpAlt : (RecommendTalentResponse.DataBean) -> Unit {
    override fun invoke(bean: RecommendTalentResponse.DataBean) {}
}
