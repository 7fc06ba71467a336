/*
 * Singleton no-argument callback whose invoke does nothing.
 */
package com.alvatia.bundle_demand_manager.fragment

internal object SysInviteDismiss : () -> Unit {
    override fun invoke() {
    }
}
