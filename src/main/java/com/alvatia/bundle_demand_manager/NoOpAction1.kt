/*
 * Callback that does nothing when invoked, for handlers that need none.
 */
package com.alvatia.bundle_demand_manager

internal object NoOpAction1 : () -> Unit {
    override fun invoke() {
    }
}
