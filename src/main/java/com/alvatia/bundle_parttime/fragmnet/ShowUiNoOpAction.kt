/*
 * Callback that does nothing, usable wherever a no-argument action is required.
 */
package com.alvatia.bundle_parttime.fragmnet

object ShowUiNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
