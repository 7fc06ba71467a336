/*
 * A handler with no arguments that does nothing when invoked.
 */
package com.alvatia.bundle_search.viewmodel

private object RecommendServicesNoop : () -> Unit {
    override fun invoke() {
        // NA
    }
}
