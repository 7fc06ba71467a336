/*
 * An empty no-argument action that returns immediately when it is called.
 */
package com.alvatia.bundle_demand_manager.viewmodel

object DemandBidUsersDone : () -> Unit {
    override fun invoke() {
    }
}
