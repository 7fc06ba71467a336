/*
 * Forwards every call, with its three arguments unchanged, to the wrapped callback and returns
 * nothing.
 */
package com.alvatia.bundle_search.adapter

class ShowCaseBAdapterCallbackWrapper(
    private val callback: Function3<String?, String?, Boolean?, Unit>
): Function3<String?, String?, Boolean?, Unit> {
    override fun invoke(userId: String?, chanceId: String?, demand: Boolean?) {
        callback!!(userId, chanceId, demand)
    }
}
