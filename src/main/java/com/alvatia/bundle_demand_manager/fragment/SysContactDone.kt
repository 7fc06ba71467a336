/*
 * Singleton no-argument callback whose invoke does nothing, for callers that need one.
 */
package com.alvatia.bundle_demand_manager.fragment

internal object SysContactDone : () -> Unit {

    override fun invoke() {
    }

}
