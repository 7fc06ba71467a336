/*
 * Zero-argument callback whose invocation does nothing, usable as an empty dialog action.
 */
package com.alvatia.bundle_looktm.shopcar

private object NoOpDialogAction : () -> Unit {
    override fun invoke() {
    }
}
