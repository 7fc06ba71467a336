package com.alvatia.bundle_looktm.searchresult.brand

/**
 * A no-op action for call sites that need a () -> Unit but have nothing to do.
 */
internal object SearchBrandEmptyAction : () -> Unit {
    override fun invoke() {}
}
