/*
 * Stateless singleton whose invoke has no effect, shared by every use.
 */
package com.alvatia.bundle_demand_manager.fragment

/** Empty callback. */
internal object ContactRetryNoOpAction : () -> Unit {
    override fun invoke() { /* no-op */ }
}
