/*
 * Callback that does nothing, for slots expecting a no-argument action.
 */
package com.alvatia.bundle_parttime.fragmnet

object ShowUiTailNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
