/*
 * Error callback for seller searches that drops the TinaException without handling it.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException

internal object SearchSellersNewIgnoreError : (TinaException) -> Unit {
    override fun invoke(p1: TinaException) {
        // Ignore
    }
}
