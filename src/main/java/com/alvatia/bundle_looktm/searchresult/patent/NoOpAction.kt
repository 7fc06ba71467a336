package com.alvatia.bundle_looktm.searchresult.patent

/**
 * Callback that does nothing, for optional actions.
 */
private object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
