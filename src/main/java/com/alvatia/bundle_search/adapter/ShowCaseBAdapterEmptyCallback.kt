/*
 * Shared no-op three-argument callback for callers that need no response.
 */
package com.alvatia.bundle_search.adapter

object ShowCaseBAdapterEmptyCallback: Function3<String?, String?, Boolean?, Unit> {
    override fun invoke(userId: String?, chanceId: String?, demand: Boolean?) {}
}
