/*
 * Callback that closes the held detail activity when invoked.
 */
package com.alvatia.bundle_demand_manager

internal class FinishComposeAction(private val activity: DemandsDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
