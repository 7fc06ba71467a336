/*
 * Holds a private function object that accepts a RecommendTalentResponse.DataBean and does nothing
 * with it.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.RecommendTalentResponse

private object RecommendTalentItemNoOp : (RecommendTalentResponse.DataBean) -> Unit {
    override fun invoke(bean: RecommendTalentResponse.DataBean) {}
}
