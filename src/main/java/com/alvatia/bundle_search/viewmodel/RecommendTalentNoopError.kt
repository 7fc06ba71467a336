/*
 * A singleton error callback that swallows the TinaException; nothing is logged or rethrown.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException

object RecommendTalentNoopError : (TinaException) -> Unit {
    override fun invoke(e: TinaException) {
        // 空错误回调：忽略异常
    }
}
