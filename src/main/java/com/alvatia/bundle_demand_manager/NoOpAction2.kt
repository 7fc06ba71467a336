/*
 * Empty no-argument callback; invoking it has no effect at all.
 */
package com.alvatia.bundle_demand_manager

internal object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
