/*
 * A parameterless callback whose invoke does nothing.
 */
package com.alvatia.bundle_demand_manager.fragment

object RefreshNoSmartNoOp : (() -> Unit) {
    override fun invoke() {
    }
}
