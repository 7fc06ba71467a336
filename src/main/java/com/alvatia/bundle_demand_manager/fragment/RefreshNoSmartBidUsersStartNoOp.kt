/*
 * A singleton no-argument function whose invoke does nothing at all.
 */
package com.alvatia.bundle_demand_manager.fragment

internal object RefreshNoSmartBidUsersStartNoOp : (() -> Unit) {
    override fun invoke() {

    }
}
