/*
 * A function object that takes a TinaException and silently ignores it.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException

private object RecommendSellersErrorAction : (TinaException) -> Unit {
    override fun invoke(e: TinaException) {

    }
}
