/*
 * A stateless singleton, so every use shares one instance of this callback.
 */
package com.alvatia.bundle_demand_manager.fragment

/** Empty callback. */
internal object ContactNoOpAction : () -> Unit {
    override fun invoke() { /* no-op */ }
}
