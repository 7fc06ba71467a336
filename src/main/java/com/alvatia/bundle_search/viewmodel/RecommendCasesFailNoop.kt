/*
 * Takes an exception and ignores it, so failures have no effect.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException

private object RecommendCasesFailNoop : (TinaException) -> Unit {
    override fun invoke(exception: TinaException) {
        // NA
    }
}
