/*
 * A handler with no arguments that does nothing when invoked.
 */
package com.alvatia.bundle_search.viewmodel

private object RecommendSellersNoop : () -> Unit {
    override fun invoke() {
        // NA
    }
}
